/*
 * Loads one day's log through schemeDateUseCase and publishes it to two LiveData fields: the note
 * and a list of symptom rows for a horizontal view. A Failure result leaves both fields unchanged.
 */
package app.symptoms.scheme

import m.tech.period_tracker.framework.presentation.common.bottom_sheet.SymptomsBottomSheetViewModel
import result.Result
import symptoms.SymptomsHorizontalViewData

class SchemeDateSymptomsCoroutine(
    private val viewModel: SymptomsBottomSheetViewModel,
    private val dateId: Long,
) {
    suspend fun invokeSuspend() {
        when (val result = viewModel.schemeDateUseCase(dateId)) {
            is Result.Success -> {
                val dayLog = result.data
                // note
                if (dayLog.note.length > 0) {
                    // LiveData's value setter must run on the main thread, so this coroutine is
                    // expected to run there.
                    viewModel.noteLiveData.value = dayLog.note
                }
                // symptom
                val symptoms = dayLog.symptoms.map { symptom ->
                    val symptomId = "content_" + symptom.id
                    // Resolves the symptom's image name to a drawable resource id, and
                    // getIdentifier returns 0 when no drawable has that name.
                    val imagePath = viewModel.context.resources.getIdentifier(
                        symptom.imageName,
                        "drawable", viewModel.context.packageName
                    )
                    // The row id is "content_" plus the symptom id, so id 7 gives "content_7".
                    SymptomsHorizontalViewData(
                        symptomId,
                        symptom.id,
                        symptom.name,
                        imagePath,
                        null,
                        symptom.type,
                    )
                }
                viewModel.symptomsHorizontalLiveData.value = symptoms
            }

            is Result.Failure -> Unit
        }
    }
}
