package app.interactors

import app.data.Repository
import app.data.timeline.TimelineRepository
import app.exception.NoStackException
import app.model.DayLog
import result.Result

class GetSchemeDateWithSymptomsUseCase(
    repository: TimelineRepository
) {
    private val repository: Repository = repository

    suspend operator fun invoke(
        schemeDate: Long
    ): Result<DayLog> = try {
        val schemeDateWithSymptoms = repository.getDayLog(schemeDate)
        // An entry without a note and without symptoms counts as missing
        if (schemeDateWithSymptoms?.note.isNullOrEmpty() && schemeDateWithSymptoms?.symptoms.isNullOrEmpty()) {
            // A null entry also lands here, since both safe calls yield null, which isNullOrEmpty
            // treats as empty.
            Result.Failure(NoStackException.INSTANCE)
        } else {
            // So Success never carries null here.
            Result.Success(schemeDateWithSymptoms)
        }
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}
