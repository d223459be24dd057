/*
 * Builds the symptom checklist for one date. All symptoms and the symptoms logged for that day
 * load concurrently. Logged checks then mark the matching items, and logged notes are appended.
 * The merged list replaces the view model's symptomItems. When the date is not a period day, the
 * list is trimmed of flow-related entries, and it is then published to symptomsLiveData.
 */
package app.telravex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel
import adapter.ItemIdentifiable
import symptoms.SymptomCheck
import symptoms.SymptomHeader
import symptoms.SymptomNote

class LoadSymptomsCoroutine(
    private val viewModel: TelraVexViewModel,
    private val dateId: Long,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Both loads start before either is awaited, so they run concurrently in the caller's
        // scope.
        val symptomsAsync = scope.async {
            viewModel.loadAllSymptoms()
        }
        val symptomsAddedAsync = scope.async {
            viewModel.loadDaySymptoms(dateId)
        }
        val symptomsAll = symptomsAsync.await()
        val symptomsAdded = symptomsAddedAsync.await()
        // The merge runs on the repository's dispatcher, and symptomItems is changed only after it
        // returns.
        val symptomItemList = withContext(viewModel.symptomsRepository.dispatcher) {
            val result  = mutableListOf<ItemIdentifiable>()
            // addAll copies references, so setting checked below changes the objects returned by
            // loadAllSymptoms.
            result.addAll(symptomsAll)
            // A logged check is matched by itemId and marks only the first match. A logged check
            // with no match is dropped, as is any item that is neither a check nor a note.
            symptomsAdded.forEach { symptomItem ->
                if (symptomItem is SymptomCheck) {
                    // チェックあり
                    val symptomItemCheck =
                        result.firstOrNull { it.itemId == symptomItem.itemId } as SymptomCheck?
                    symptomItemCheck?.checked = true
                } else if (symptomItem is SymptomNote) {
                    // 追加メモ
                    result.add(symptomItem)
                }
            }
            result
        }
        viewModel.symptomItems.clear()
        viewModel.symptomItems.addAll(symptomItemList)
        // 生理日以外は生理系を表示しない
        val dayInfo = CalendarUtils.getDayInfo(dateId)
        if (dayInfo.first != CalendarUtils.DayType.PERIOD) {
            // Removes checks whose status is 1 and the header whose itemId is "header_FLOW".
            viewModel.symptomItems.removeAll { it is SymptomCheck && it.status == 1 }
            viewModel.symptomItems.removeAll { it is SymptomHeader && it.itemId == "header_FLOW" }
        }
        // toList publishes a separate copy, so later edits to symptomItems don't change the list
        // already posted.
        viewModel.symptomsLiveData.value = viewModel.symptomItems.toList()
    }
}
