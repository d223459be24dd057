/*
 * Hands a symptom list to repository.list, returning Success(Unit), or a Failure with the thrown
 * Exception.
 */
package app.interactors

import app.data.Repository
import app.data.timeline.TimelineRepository
import app.model.SymptomEntry
import result.Result

class AddSymptomsUseCase(
    repository: TimelineRepository
) {
    private val repository: Repository = repository

    suspend operator fun invoke(
        symptoms: List<SymptomEntry>
    ): Result<Unit> = try {
        // Any value this returns is discarded, and only a throw changes the result.
        repository.list(symptoms)
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}
