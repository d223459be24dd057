/*
 * Saves the symptom selection for one timestamp and reports the result through onResult: true on
 * Success, false on Failure. The note text is read on the repository's dispatcher, and the checked
 * symptoms are then passed with it to noteUseCase.
 */
package app.telravex

import kotlinx.coroutines.withContext
import m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel
import result.Result
import app.model.SymptomEntry
import symptoms.SymptomCheck
import symptoms.SymptomNote

suspend fun saveSymptomsJob(
    viewModel: TelraVexViewModel,
    timestamp: Long,
    onResult: (Boolean) -> Unit
) {
    val noteText =
        withContext(viewModel.symptomsRepository.dispatcher) {
            // Only the first SymptomNote is used. If there is none, or its text is null, an empty
            // note is saved.
            viewModel.symptomItems.filterIsInstance<SymptomNote>()
                .firstOrNull()?.text ?: ""
        }
    // Only checked symptoms are saved, identified by their symptom id.
    val selected = viewModel.symptomItems.filterIsInstance<SymptomCheck>()
        .filter { it.isChecked }.map { SymptomEntry(it.symptomId, it.name, "", it.groupId) }
    when (viewModel.noteUseCase(timestamp, noteText, ArrayList(selected))) {
        is Result.Success -> onResult(true)
        is Result.Failure -> onResult(false)
    }
}
