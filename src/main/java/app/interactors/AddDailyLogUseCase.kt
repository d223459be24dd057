/*
 * Passes a day's date, note and symptoms to repository.sync, returning Success, or a Failure
 * holding any thrown Exception.
 */
package app.interactors

import app.data.Repository
import app.data.timeline.TimelineRepository
import app.model.SymptomEntry
import result.Result

class AddDailyLogUseCase(
    repository: TimelineRepository
) {
    /**
     * Kept as the Repository supertype, so calls go through that interface.
     */
    private val repository: Repository = repository

    suspend operator fun invoke(
        schemeDate: Long,
        note: String,
        symptoms: ArrayList<SymptomEntry>
    ): Result<Unit> = try {
        repository.sync(schemeDate, note, symptoms)
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}
