/*
 * Shows the timeline list in a RecyclerView. onViewCreated attaches the adapter, observes the view
 * model's timeline list and asks it to load. Each emitted list passes through showItems, which
 * drops the rows of folded headers before handing the rest to the adapter. The adapter reports
 * taps back through the listener methods here. A day tap starts the symptom screen for a result,
 * and an OK result reloads the data, which flows back through the same observer.
 */
package m.tech.period_tracker.framework.presentation.report.timelines

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.report.timelines.TimelinesAdapter
import app.ui.binding.RecyclerLayoutBinding
import app.ui.timelines.TimelineItem
import app.ui.timelines.TimelinesContentViewData
import app.ui.timelines.TimelinesHeaderViewData
import m.tech.period_tracker.framework.presentation.common.BaseFragment
import m.tech.period_tracker.framework.presentation.report.timelines.viewmodel.TimelinesViewModel
import m.tech.period_tracker.framework.presentation.select_symptoms.TelraVexActivity
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import timeline.GroupMatchFilter

/**
 * The report's timelines tab: the logged days from TimelinesViewModel, grouped under month
 * headers. A header tap folds or unfolds its days, a day opens the symptom screen for that date,
 * and "view more" opens the premium screen.
 */
class TimelinesFragment : BaseFragment<RecyclerLayoutBinding>(::inflateTimelines),
    TimelinesAdapter.TimelinesListener {

    /**
     * The ViewModel is still scoped to this fragment; only its factory comes from the activity.
     */
    private val viewModel: TimelinesViewModel by viewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private val adapter = TimelinesAdapter(this)
    /**
     * The launcher is registered as a field so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val symptomsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.loadData()
        }

    override fun onViewCreated(view: View) {
        binding?.itemText?.adapter = adapter
        viewModel.timelinesLiveData.observe(viewLifecycleOwner) { showItems(it) }
        viewModel.loadData()
    }

    /**
     * Rows of a folded header are left out; the empty view shows when nothing is logged.
     */
    private fun showItems(items: List<TimelineItem>) {
        // Fold state lives on the header objects themselves, so a header counts as folded when its
        // isShowChild is false.
        val folded = items.filterIsInstance<TimelinesHeaderViewData>().filter { !it.isShowChild }
        adapter.submitList(items.filterNot { item ->
            folded.any { GroupMatchFilter(it.itemId).invoke(item) == true }
        })
        // The empty view depends on the unfiltered list, so folding every header still leaves it
        // hidden.
        binding?.contentFrame?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onHeaderClick(viewData: TimelinesHeaderViewData) {
        // This flips the header in place and re-filters the list the LiveData already holds,
        // without asking the view model to reload.
        viewData.isShowChild = !viewData.isShowChild
        viewModel.timelinesLiveData.value?.let { showItems(it) }
    }

    override fun onItemClick(viewData: TimelinesContentViewData) {
        symptomsLauncher.launch(TelraVexActivity.IntentBuilder.newIntent(requireContext(), viewData.dateInMillis))
    }

    override fun onAddClick(viewData: TimelinesContentViewData) {
        onItemClick(viewData)
    }

    override fun onViewMoreClick() {
        commonViewModel.openPremium()
    }
}

private fun inflateTimelines(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecyclerLayoutBinding {
    // The layout is inflated unattached so that root is its own ConstraintLayout. It is then added
    // to parent by hand only when attachToParent is true.
    val root = inflater.inflate(R.layout.fragment_timelines, parent, false)
    if (attachToParent) parent?.addView(root)
    return RecyclerLayoutBinding(root as ConstraintLayout, root.findViewById(R.id.ll_empty), root.findViewById(R.id.rv_timelines))
}
