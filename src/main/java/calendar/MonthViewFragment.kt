/*
 * Shows a month calendar as a vertically scrolling list, with a bottom sheet holding the chosen
 * day's symptoms, note and period edit button, plus a banner ad. The view model is seeded with
 * today and loaded in onCreate, and its LiveData is observed once the view exists, so the list,
 * note and calendar marks follow whatever it publishes. Choosing a day goes through SelectListener
 * and the bottom sheet behavior. Two result launchers reload or refresh state when the symptom
 * picker or the edit-success screen returns RESULT_OK. The back button, system back and the
 * top-left button all leave through the same AdGate call.
 */
package calendar

import app.ads.gate.AdGate
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.init.loadAppOpenAdFlow
import ads.banner.BannerAds
import app.ui.binding.BottomSheetBinding
import app.ui.binding.FragmentMonthViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.haibin.calendarview.CalendarView
import state.StableIdUtils
import java.util.Calendar
import kotlinx.coroutines.launch
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodSuccessActivity
import m.tech.period_tracker.framework.presentation.iap.IapActivity
import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity
import m.tech.period_tracker.framework.presentation.month_view.viewmodel.MonthViewViewModel
import m.tech.period_tracker.util.setDebouncedClickListener
import app.calendar.CalendarDate
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import symptoms.SymptomsAdapter
import androidx.viewbinding.ViewBindings as ViewFinder

class MonthViewFragment : BaseInjectedFragment() {

    /**
     * Null until onCreateView builds it; every later use goes through safe calls, apart from the
     * bottom sheet root and the ad frame, which are unwrapped with !!.
     */
    @JvmField var binding: FragmentMonthViewBinding? = null
    /**
     * The day the log, note and edit button refer to; the symptom button, the picker result and
     * updateEditButton all read it.
     */
    @JvmField var selectedDate: CalendarDate? = null
    @JvmField var adapter: SymptomsAdapter? = null

    /**
     * Scoped to this fragment, so it outlives view re-creation but not the fragment.
     */
    val viewModel: MonthViewViewModel by viewModels()

    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == -1) {
            // The picker saved the day: its log and the calendar marks are loaded again.
            selectedDate?.let { viewModel.setSelectedDate(it.toTimeInMillis()) }
            viewModel.loadData()
            // Takes the value symptoms holds right after loadData; a null or empty list leaves the
            // adapter and list visibility untouched.
            val symptoms = viewModel.symptoms.value
            if (!symptoms.isNullOrEmpty()) {
                adapter?.updateData(symptoms)
                binding?.bottomSheet?.recyclerView?.visibility = View.VISIBLE
            }
        }
    }

    private val editPeriodLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == -1) {
            // After the success screen confirms, the button and calendar are redrawn and the view
            // model's selection goes back to today.
            updateEditButton()
            viewModel.setSelectedDate(CalendarUtils.getTodayCalendar().timeInMillis)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model a date before the first load, so loadData has a day to work on.
        if (selectedDate == null) {
            viewModel.setSelectedDate(CalendarUtils.getTodayCalendar().timeInMillis)
        }
        viewModel.loadData()

        // Tying the callback to the fragment means it only intercepts back while this fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this)
        {
            AdGate.run(requireActivity(), 1, FinishActivityAction(this@MonthViewFragment))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each child is looked up by hand, and a missing id fails at once with a
        // NullPointerException naming the resource. The app bar and week row are only checked,
        // never kept.
        val rootView = inflater.inflate(R.layout.fragment_month_view, container, false)

        // Every required view must be present in the inflated layout
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        ViewFinder.findChildViewById<AppBarLayout>(rootView, R.id.app_bar)
            ?: throw missingView(rootView, R.id.app_bar)
        val bottomSheetView = ViewFinder.findChildViewById<View>(rootView, R.id.bottom_sheet)
            ?: throw missingView(rootView, R.id.bottom_sheet)
        // The bottom sheet's children are searched under the sheet view, not the root.
        val btnEditPeriod = ViewFinder.findChildViewById<EditPeriodButtonView>(bottomSheetView, R.id.btn_edit_period)
            ?: throw missingView(bottomSheetView, R.id.btn_edit_period)
        val recyclerView = ViewFinder.findChildViewById<RecyclerView>(bottomSheetView, R.id.recycler_view)
            ?: throw missingView(bottomSheetView, R.id.recycler_view)
        val tvEmpty = ViewFinder.findChildViewById<AppCompatTextView>(bottomSheetView, R.id.tv_empty)
            ?: throw missingView(bottomSheetView, R.id.tv_empty)
        val tvLogSymptoms = ViewFinder.findChildViewById<AppCompatTextView>(bottomSheetView, R.id.tv_log_symptoms)
            ?: throw missingView(bottomSheetView, R.id.tv_log_symptoms)
        val tvNote = ViewFinder.findChildViewById<AppCompatTextView>(bottomSheetView, R.id.tv_note)
            ?: throw missingView(bottomSheetView, R.id.tv_note)
        val tvSymptoms = ViewFinder.findChildViewById<AppCompatTextView>(bottomSheetView, R.id.tv_symptoms)
            ?: throw missingView(bottomSheetView, R.id.tv_symptoms)
        val tvTitleNote = ViewFinder.findChildViewById<AppCompatTextView>(bottomSheetView, R.id.tv_title_note)
            ?: throw missingView(bottomSheetView, R.id.tv_title_note)
        val bottomSheet = BottomSheetBinding(
            root = bottomSheetView as LinearLayoutCompat,
            btnEditPeriod = btnEditPeriod,
            recyclerView = recyclerView,
            tvEmpty = tvEmpty,
            tvLogSymptoms = tvLogSymptoms,
            tvNote = tvNote,
            tvSymptoms = tvSymptoms,
            tvTitleNote = tvTitleNote
        )
        val calendarView = ViewFinder.findChildViewById<CalendarView>(rootView, R.id.calendar_view)
            ?: throw missingView(rootView, R.id.calendar_view)
        val frameAd = ViewFinder.findChildViewById<FrameLayout>(rootView, R.id.frame_ad)
            ?: throw missingView(rootView, R.id.frame_ad)
        val ibBack = ViewFinder.findChildViewById<AppCompatImageButton>(rootView, R.id.ib_back)
            ?: throw missingView(rootView, R.id.ib_back)
        ViewFinder.findChildViewById<LinearLayoutCompat>(rootView, R.id.ll_week)
            ?: throw missingView(rootView, R.id.ll_week)
        val tvToday = ViewFinder.findChildViewById<AppCompatTextView>(rootView, R.id.tv_today)
            ?: throw missingView(rootView, R.id.tv_today)

        binding = FragmentMonthViewBinding(
            root = rootView as LinearLayoutCompat,
            bottomSheet = bottomSheet,
            calendarView = calendarView,
            frameAd = frameAd,
            ibBack = ibBack,
            tvToday = tvToday
        )

        val today = CalendarUtils.getTodayCalendar().timeInMillis
        // The button first describes today; updateEditButton later points it at the selected day.
        btnEditPeriod.setup(R.drawable.bg_corner_radius_16, today)

        binding?.bottomSheet?.btnEditPeriod?.setListener(object :
            EditPeriodButtonView.Listener {
            override fun onEdited() {
                // With the flag set the success screen is skipped and the button is refreshed in
                // place. Otherwise the refresh waits for editPeriodLauncher to get RESULT_OK.
                if (StableIdUtils.skipEditSuccessScreen) {
                    updateEditButton()
                } else {
                    val intent = Intent(requireContext(), EditPeriodSuccessActivity::class.java)
                    editPeriodLauncher.launch(intent)
                }
            }

            override fun onIapRequested() {
                Firebase.analytics.logEvent(
                    "Edit_Period_NavigateIap",
                    Bundle().apply {
                        putString("screen", "month_view")
                    }
                )
                // Both screens are started in order, so IapDetailActivity ends up above
                // IapActivity.
                startActivity(Intent(requireContext(), IapActivity::class.java))
                startActivity(Intent(requireContext(), IapDetailActivity::class.java))
            }
        })

        binding?.ibBack?.setDebouncedClickListener {
            AdGate.run(requireActivity(), 1, FinishActivityAction(this@MonthViewFragment))
        }

        val curYear = binding?.calendarView?.curYear ?: 2021
        val curMonth = binding?.calendarView?.curMonth ?: 5
        val curDay = binding?.calendarView?.curDay ?: 16

        // Turns the calendar into a vertical list: the week bar and pager are hidden, the month
        // RecyclerView is shown, and it jumps to the current day without smooth scrolling.
        binding?.calendarView?.hideWeekBar()
        binding?.calendarView?.monthViewPager?.visibility = View.GONE
        binding?.calendarView?.monthRecyclerView?.visibility = View.VISIBLE
        binding?.calendarView?.scrollToCalendar(curYear, curMonth, curDay, false)

        // The !! fails if the binding is gone, and from() throws unless the sheet's layout params
        // carry a BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding?.bottomSheet?.root!!)

        val dateToday = CalendarUtils.getTodayCalendar()
        val year = dateToday.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0 while the calendar view counts from 1, so January's 0
        // becomes 1.
        val m = dateToday.get(Calendar.MONTH) + 1
        val d = dateToday.get(Calendar.DATE)

        binding?.calendarView?.setOnCalendarSelectListener(
            SelectListener(this, bottomSheetBehavior)
        )
        // Jumps to the date worked out once when the view was built, not to a fresh "today".
        binding?.tvToday?.setDebouncedClickListener({
            binding?.calendarView?.scrollToCalendar(year, m, d, false)
        })

        // Starts from the calendar's current selection; SelectListener receives the fragment and
        // can change it later.
        selectedDate = binding?.calendarView?.selectedCalendar

        binding?.bottomSheet?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@MonthViewFragment.context)
            // Starts with no data and is kept in the field, so the picker result and the symptoms
            // observer can feed the same adapter.
            adapter = SymptomsAdapter(null).also { adapter ->
                this@MonthViewFragment.adapter = adapter
            }
        }

        val frameAdView = binding!!.frameAd
        BannerAds.loadBanner(frameAdView)

        // Collection runs only while the view is at least STARTED. It is cancelled on stop and
        // starts again on start, and each emission shows or hides the ad frame.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadAppOpenAdFlow(lifecycleScope).collect { isLoaded ->
                    binding?.frameAd?.visibility = if (isLoaded) View.VISIBLE else View.GONE
                }
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.bottomSheet?.tvLogSymptoms?.setDebouncedClickListener {
            // With no selected day the tap is ignored.
            selectedDate ?: return@setDebouncedClickListener Unit
            ShowSymptomsPickerAction(this@MonthViewFragment).invoke()
        }

        viewModel.symptoms.observe(viewLifecycleOwner) { symptom ->
            symptom?.let{
                adapter?.updateData(it)
                binding?.bottomSheet?.tvSymptoms?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                if (it.isNotEmpty())
                    binding?.bottomSheet?.recyclerView?.visibility = View.VISIBLE
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(requireContext(), "Something error", Toast.LENGTH_SHORT).show()
            }
        }

        // The calendar marks, the day's note and whether the day has a log at all.
        viewModel.allSchemes.observe(viewLifecycleOwner) { SetSchemeDatesAction(this).invoke(it) }
        viewModel.note.observe(viewLifecycleOwner) { SetNoteAction(this).invoke(it) }
        viewModel.isError.observe(viewLifecycleOwner) { SetSymptomsVisibilityAction(this).invoke(it) }
    }

    /**
     * With no selected day only the calendar redraw happens; otherwise the button is set up again
     * for that day first.
     */
    fun updateEditButton() {
        val date = selectedDate
        if (date != null) {
            binding?.bottomSheet?.btnEditPeriod?.setup(R.drawable.bg_corner_radius_16, date.toTimeInMillis())
        }
        // Redraws the calendar so its marks match the edited period.
        binding?.calendarView?.update()
    }
}
