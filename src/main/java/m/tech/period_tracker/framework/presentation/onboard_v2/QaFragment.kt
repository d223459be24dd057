/*
 * Shows one onboarding question, picked by the flow and index navigation arguments from either the
 * period or the ovulation step list, with a progress bar set to its position in that list. Each
 * answer becomes an AnswerBoxView in the container. Every answer listener and the next button's
 * action get the same selection cell. A native ad is then loaded into the ad frame, and an ad
 * coroutine is started on the fragment's lifecycle scope.
 */
package m.tech.period_tracker.framework.presentation.onboard_v2

import ads.NativeAdHelper
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import localization.LocaleHelper
import app.globals.AppGlobals
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import m.tech.period_tracker.databinding.AdNativeAnswerBinding
import app.ui.binding.FragmentQaBinding
import m.tech.period_tracker.framework.presentation.common.AnswerBoxView
import m.tech.period_tracker.util.AppPreferences
import m.tech.period_tracker.util.setDebouncedClickListener
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import app.onboard.qa.AdLoadCoroutine
import app.onboard.qa.AnswerBoxListener
import app.onboard.qa.BaseQaFragment
import app.onboard.qa.FlowSelectAction
import app.onboard.qa.QaFragmentArgs
import text.asText

class QaFragment() : BaseQaFragment<FragmentQaBinding>(FragmentQaBinding::inflate) {

    lateinit var prefUtil: AppPreferences
    /**
     * Holds the navigation arguments supplied by navArgs; despite its name, it is not a view
     * model.
     */
    val viewModel: QaFragmentArgs by navArgs()
    // AnswerBoxListener, FlowSelectAction and ChooseFlowCallback read the arguments as getArgs().
    val args: QaFragmentArgs get() = viewModel

    override fun onViewCreated(view: View) {

        // Read only for its side effect; the value is not used here.
        AppGlobals.items
        LocaleHelper.updateAppLanguage(requireContext())

        // This first value is replaced below, once max is set for the chosen list.
        binding?.progress?.progress = viewModel.index

        // Any flow other than these two values uses the ovulation list. The index must lie within
        // the chosen list, or the lookup throws.
        val question = if (viewModel.flow == "FLOW_PERIOD" || viewModel.flow == "FLOW_NONE") {
            // Max is set before progress, because ProgressBar clamps progress to the current max.
            // For example, index 0 shows as step 1 of periodSteps.size.
            binding?.progress?.max = OnboardSteps.periodSteps.size
            binding?.progress?.apply {
                // The animated setProgress overload exists only from API 24 (N), so older devices
                // set the value without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setProgress(viewModel.index + 1, true)
                } else {
                    progress = viewModel.index + 1
                }
            }
            OnboardSteps.periodSteps[viewModel.index]
        } else {
            binding?.progress?.max = OnboardSteps.ovulationSteps.size
            binding?.progress?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setProgress(viewModel.index + 1, true)
                } else {
                    progress = viewModel.index + 1
                }
            }
            OnboardSteps.ovulationSteps[viewModel.index]
        }
        binding?.textTitle?.text = question.title.asText(context = this@QaFragment)
        val answerBoxes =
            question.answers.map { answer ->
                AnswerBoxView(requireContext(), null).apply {
                    val title = answer.title.asText(context = this@QaFragment)
                    val desc = answer.description.asText(context = this@QaFragment)
                    this.binding.title.text = title
                    this.binding.desc.text = desc
                }
            }

        // One mutable cell is shared by every AnswerBoxListener and the FlowSelectAction. A value
        // of -1 marks that no answer has been chosen yet.
        val selectedIndex = Ref.IntRef()
        selectedIndex.element = -1

        answerBoxes.forEach { answerView ->
            binding?.boxContainer?.addView(answerView)
            // The cast works only if boxContainer creates LinearLayoutCompat.LayoutParams for
            // added children; otherwise it throws ClassCastException.
            val layoutParams = answerView.layoutParams as LinearLayoutCompat.LayoutParams
            // Converts 8dp to pixels for the bottom margin, so at density 2.0 the margin is 16px.
            layoutParams.setMargins(
                0, 0, 0, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
                ).toInt()
            )
            // Assigning the params back makes the new margin take effect.
            answerView.layoutParams = layoutParams
            answerView.setListener(
                AnswerBoxListener(
                    question,
                    answerBoxes,
                    this@QaFragment,
                    selectedIndex
                )
            )

        }

        binding?.textNext?.setDebouncedClickListener(action = FlowSelectAction(selectedIndex, this@QaFragment))

        val adBinding = AdNativeAnswerBinding.inflate(layoutInflater)
        // frameAd!! throws if the binding is null at this point.
        NativeAdHelper.loadNativeAd(
            context = requireContext(),
            unitId = "ca-app-pub-0000000000000000/0000000000",
            lifeCycle = viewLifecycleOwner.lifecycle,
            adFrame = binding?.frameAd!!,
            adView = adBinding.root,
            headline = adBinding.adHeadline,
            desc = adBinding.adBody,
            cta = adBinding.adCallToAction,
            media = adBinding.adMedia,
            icon = adBinding.adAppIcon,
            tvAdLoading = binding?.textLoadingAds,
        )

        // The coroutine runs in the fragment's lifecycleScope, not the view's, and receives the
        // fragment itself.
        lifecycleScope.launch(block = AdLoadCoroutine(this@QaFragment))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
