/*
 * Calls repository.update and returns Success(Unit), or a Failure carrying any thrown Exception.
 */
package app.interactors

import app.data.Repository
import app.data.timeline.TimelineRepository
import result.Result

class RemoveLoggedSymptomsUseCase(repository: TimelineRepository) {
    private val repository: Repository = repository

    /**
     * Declared as Result<Any>, though the success value here is always Unit.
     */
    suspend operator fun invoke(): Result<Any> = try {
        repository.update()
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}
