package m.tech.period_tracker.framework.presentation.report.timelines.viewmodel

import app.interactors.GetSchemeDateWithSymptomsTestingUseCase
import app.model.DayLog
import app.ui.timelines.TimelineItem
import timeline.HandleDataCoroutine

/**
 * The timeline rows of the given days, built by timeline.HandleDataCoroutine into items (a fresh
 * list from TimelinesViewModel.loadData).
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
internal fun GetSchemeDateWithSymptomsTestingUseCase.handleDataCoroutine(
    days: List<DayLog>,
    items: MutableList<TimelineItem>,
    viewModel: TimelinesViewModel,
): List<TimelineItem> =
    HandleDataCoroutine(days, items as? ArrayList<TimelineItem> ?: ArrayList(items), viewModel, null)
        .invokeSuspend(Unit) as List<TimelineItem>
