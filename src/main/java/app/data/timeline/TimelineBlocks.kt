package app.data.timeline

import app.model.DayLog
import app.model.SymptomEntry
import app.model.SymptomType
import app.scheme.entity.SchemeDateEntity
import app.scheme.entity.SchemeDateSymptomCrossRef
import app.scheme.entity.SchemeDateWithSymptomsEntity
import app.scheme.entity.SymptomEntity
import kotlinx.coroutines.CoroutineScope

// The blocks that TimelineRepository runs with withContext on dispatchers.dispatcher. The DAO
// service names most of its operations after onboarding; each call below says what it does.

private fun SymptomEntity.toDomain(isSelected: Boolean) =
    SymptomEntry(symptomId, name, icon, SymptomType.valueOf(type).ordinal + 1, isSelected)

private fun SchemeDateWithSymptomsEntity.toDomain() =
    DayLog(schemeDate.date, schemeDate.note, symptoms.map { it.toDomain(true) })

/** Every logged day. */
class LoadBlock(private val repository: TimelineRepository) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards DayLog> {
    override suspend fun invoke(scope: CoroutineScope): List<DayLog> =
        repository.dao.getAllAnswers().map { it.toDomain() }
}

/** One day, or null when it was never logged. */
class DayLogBlock(private val repository: TimelineRepository, private val date: Long) : suspend (CoroutineScope) -> DayLog? {
    override suspend fun invoke(scope: CoroutineScope): DayLog? =
        repository.dao.getAnswerById(date)?.toDomain()
}

/** Inserts the symptom catalogue, its type stored by name. */
class ListBlock(private val repository: TimelineRepository, private val symptoms: List<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entities = symptoms.map {
            val symptom = it as SymptomEntry
            SymptomEntity(symptom.localizedName, symptom.name, symptom.icon, SymptomType.values()[symptom.categoryId - 1].name)
        }
        repository.dao.saveAnswers(ArrayList(entities))
    }
}

/** Saves a day's note, then links exactly the given symptoms to it. */
class SyncBlock(
    private val repository: TimelineRepository,
    private val date: Long,
    private val note: String,
    private val symptoms: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dao.saveAnswer(SchemeDateEntity(note, date))
        // Clears the day's earlier links, so unticked symptoms go.
        repository.dao.deleteSchemeDateSymptomCrossRefs(date)
        repository.dao.saveAllAnswers(ArrayList(symptoms.map { SchemeDateSymptomCrossRef((it as SymptomEntry).localizedName, date) }))
    }
}

/** The symptom catalogue. */
class DeleteBlock(private val repository: TimelineRepository) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards SymptomEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<SymptomEntry> =
        repository.dao.getQuestions().map { it.toDomain(false) }
}

/** Clears every logged symptom. */
class UpdateBlock(private val repository: TimelineRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dao.deleteAllSchemeDateSymptomCrossRefs()
    }
}
