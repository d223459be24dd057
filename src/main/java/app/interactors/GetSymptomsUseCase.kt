/*
 * Fetches a symptom list through repository.delete and wraps it in Success, and an Exception from
 * that call gives Failure instead.
 */
package app.interactors

import app.data.Repository
import app.data.timeline.TimelineRepository
import app.model.SymptomEntry
import result.Result

class GetSymptomsUseCase(
    repository: TimelineRepository
) {
    private val repository: Repository = repository

    suspend operator fun invoke(): Result<List<SymptomEntry>> = try {
        val symptoms = repository.delete()
        Result.Success(symptoms)
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}
