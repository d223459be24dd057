/*
 * Loads the day-log list through repository.load and wraps it in Success, or any thrown Exception
 * in Failure.
 */
package app.interactors

import app.data.Repository
import app.data.timeline.TimelineRepository
import app.model.DayLog
import result.Result

class GetSchemeDateWithSymptomsTestingUseCase(
    repository: TimelineRepository
) {
    private val repository: Repository = repository

    suspend operator fun invoke(): Result<List<DayLog>> = try {
        // The list is passed on unchanged, so an empty list still gives Success.
        val symptomsWithDateList = repository.load()
        Result.Success(symptomsWithDateList)
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}
