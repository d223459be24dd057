/*
 * Builds a bottom sheet that either asks the user to confirm a change to period dates or, for the
 * Iap action, promotes a premium feature with a monthly price. onCreateView reads an edit type, a
 * time in milliseconds and a multi-day flag from the fragment arguments, then fills the date,
 * title and description text. It hands the yes and cancel buttons to action objects that receive
 * this fragment. For Iap it launches loadProductPrice, which creates the shared billing manager if
 * needed, queries the sale product and writes its price into the description.
 */
package m.tech.period_tracker.framework.presentation.common.edit_period

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import billing.ProductRequest
import databinding.FragmentConfirmEditPeriodBinding
import app.editperiod.DismissIapSheetAction
import app.editperiod.EditPeriodAction
import app.editperiod.HiltBottomSheetFragmentBase
import app.globals.AppGlobals
import app.billing.IapManagerProvider
import kotlinx.coroutines.launch
import localization.LocaleHelper
import m.tech.iap.IapManagerImpl
import m.tech.period_tracker.util.setDebouncedClickListener
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import java.text.SimpleDateFormat
import java.util.Locale

class EditPeriodConfirmFragment : HiltBottomSheetFragmentBase() {

    private lateinit var binding: FragmentConfirmEditPeriodBinding
    @JvmField
    var listener: ConfirmListener? = null
    interface ConfirmListener {
        fun onConfirm()
    }


    companion object {
        @JvmStatic
        suspend fun loadProductPrice(requester: EditPeriodConfirmFragment) {
            if (IapManagerProvider.iapManager == null) {
                //init iap manager
                IapManagerProvider.iapManager = IapManagerImpl(requireNotNull(IapManagerProvider.appContext))
            }
            // The query is suspended on before getProductInfo, so the product lookup below runs
            // after the query has returned.
            requireNotNull(IapManagerProvider.iapManager)
                .queryProduct(listOf(ProductRequest("product_1_month_sale", 1)))
            if (IapManagerProvider.iapManager == null) {
                IapManagerProvider.iapManager = IapManagerImpl(requireNotNull(IapManagerProvider.appContext))
            }
            val productInfo = requireNotNull(IapManagerProvider.iapManager).getProductInfo("product_1_month_sale")
            // When no product info comes back, the "-" placeholder set in onCreateView stays in
            // place.
            productInfo?.let {
                requester.binding.textDesc.text =
                    requester.requireContext().getString(R.string.iap_onboard_only_from_month,
                        productInfo.priceFormatted)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmEditPeriodBinding.inflate(inflater, container, false)

        // The as? cast turns a missing or differently typed argument into null, which leads to the
        // dismiss branch at the end.
        val editPeriodAction = arguments?.getSerializable("EDIT_TYPE_ARG") as? EditPeriodAction
        editPeriodAction?.run {
            // getLong returns 0 when the key is absent, so the elvis branch is taken only when
            // arguments itself is null.
            val time = arguments?.run {
                getLong("EDIT_TIME_IN_MILLIS_ARG")
            } ?: run {
                dismiss()
                // This return exits onCreateView itself, because the run block is inline.
                return binding.root
            }

            run {
                val appLocale = LocaleHelper.getAppLanguage(LocaleHelper.appContext)
                // The formatter uses the app's chosen language rather than the device default, so
                // month names follow the in-app setting.
                binding.textDate.text = SimpleDateFormat("dd MMM yyyy", appLocale).format(time)

                // Setting 0 for every side clears the medal icons, so no icon is left over from an
                // earlier state.
                if (arguments?.getBoolean("MORE_THAN_ONE_DAY_ARG") == true) binding.textDate.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_medal,
                    0,
                    R.drawable.ic_medal,
                    0)
                else binding.textDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // Sooner and Later share one description, and Add and Remove share another. Only
                // the titles differ.
                when (editPeriodAction) {
                    EditPeriodAction.Sooner -> {
                        binding.textDesc.text = getString(R.string.all_predictions_desc)
                        binding.textTitle.text = getString(R.string.earlier_period_date_title)
                    }
                    EditPeriodAction.Later -> {
                        binding.textDesc.text = getString(R.string.all_predictions_desc)
                        binding.textTitle.text = getString(R.string.later_period_date_title)
                    }
                    EditPeriodAction.Add -> {
                        binding.textDesc.text = getString(R.string.tip_edit_period)
                        binding.textTitle.text = getString(R.string.add_period_date_title)
                    }
                    EditPeriodAction.Remove -> {
                        binding.textDesc.text = getString(R.string.tip_edit_period)
                        binding.textTitle.text = getString(R.string.remove_period_date_title)
                    }
                    EditPeriodAction.Iap -> {
                        // "-" stands in for the price until loadProductPrice replaces it, and
                        // textDate shows a label instead of a date.
                        binding.textDesc.text =
                            requireContext().getString(R.string.iap_onboard_only_from_month, "-")
                        binding.textDate.text = getString(R.string.premium_feature)
                        binding.textTitle.text = getString(R.string.feature_iap_desc)

                        //show price
                        viewLifecycleOwner.lifecycleScope.launch {
                            loadProductPrice(this@EditPeriodConfirmFragment)
                        }
                    }

                }
            }



            // Each action object receives this fragment, and the clicks are debounced so rapid
            // taps do not fire them twice.
            binding.textYes.setDebouncedClickListener(EditPeriodFinishAction(this@EditPeriodConfirmFragment))
            binding.textCancel.setDebouncedClickListener(DismissIapSheetAction(this@EditPeriodConfirmFragment))
        } ?: run {
            dismiss()
            return binding.root
        }
        return binding.root
    }

}
