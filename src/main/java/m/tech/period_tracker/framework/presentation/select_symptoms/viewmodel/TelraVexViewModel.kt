/*
 * Builds the rows of the symptom selection list. A use case returns SymptomEntry values: either
 * those recorded for one day together with its note, or the full symptom list. buildItems turns
 * these into header, checkbox and note view data. Both loaders are suspend functions that return
 * the rows to the caller rather than posting them. A failure yields an empty list, except a
 * NoStackException for a day, which yields the rows of an empty day.
 */
package m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel

import android.app.Application
import app.model.SymptomType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import od.DispatcherProvider
import app.exception.NoStackException
import adapter.ItemIdentifiable
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsContentViewData as SymptomCheck
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsHeaderViewData as SymptomHeader
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsNoteViewData as SymptomNote
import app.model.SymptomEntry
import result.Result
import app.interactors.AddDailyLogUseCase
import app.interactors.GetSymptomsUseCase as GetAllSymptomsUseCase
import app.interactors.GetSchemeDateWithSymptomsUseCase as GetDateSymptomsUseCase
import java.util.UUID

class TelraVexViewModel(
    savedStateHandler: SavedStateHandle,
    private val application: Application,
    val symptomsRepository: DispatcherProvider,
    private val allSymptomsUseCase: GetAllSymptomsUseCase,
    private val dateSymptomsUseCase: GetDateSymptomsUseCase,
    val noteUseCase: AddDailyLogUseCase
) : ViewModel() {
    val symptomItems: MutableList<ItemIdentifiable> = mutableListOf()
    val symptomsLiveData: MutableLiveData<List<ItemIdentifiable>> = MutableLiveData()

    /**
     * A NoStackException is treated as a day without records: with no symptoms, the only row
     * returned is a note with empty text.
     */
    suspend fun loadDaySymptoms(day: Long) : List<ItemIdentifiable> {
        return when (val state = dateSymptomsUseCase.invoke(day)) {
            is Result.Success -> {
                state.data.run {
                    buildItems(note, symptoms)
                }
            }
            is Result.Failure -> {
                if(state.error is NoStackException)
                    return buildItems("", emptyList())

                return emptyList()
            }
        }
    }

    /**
     * A null note means no note row is appended.
     */
    suspend fun loadAllSymptoms() : List<ItemIdentifiable> {

        return when (val state = allSymptomsUseCase.invoke()) {
            is Result.Success -> {
                buildItems(null, state.data)
            }
            is Result.Failure -> {
                emptyList()
            }
        }
    }
    
    /**
     * Entries must arrive grouped by groupId, since a header is added each time groupId changes;
     * e.g. groups [1,1,2,1] give header, row, row, header, row, header, row, so group 1 gets two
     * headers.
     */
    private fun buildItems(note: String?, list: List<SymptomEntry>): ArrayList<ItemIdentifiable> {

        // Starting at 0 means a first entry whose groupId is 0 gets no header.
        var currentGroupId = 0

        val items = arrayListOf<ItemIdentifiable>()

        for (item in list) {
            if (item.groupId != currentGroupId) {
                currentGroupId = item.groupId
                // a header is added before the first entry of each group
                val eventHeader = when (eventGroup(item.groupId)) {
                    0 -> {
                        SymptomHeader(
                            groupName = "header_FLOW",
                            title = "Flow"
                        )
                    }
                    1 -> {
                        SymptomHeader(
                            groupName = "header_INTERCOURSE",
                            title = "Intercourse"
                        )
                    }
                    2 -> {
                        SymptomHeader(
                            groupName = "header_MOOD",
                            title = "Mood"
                        )
                    }
                    3 -> {
                        SymptomHeader(
                            groupName = "header_SYMPTOMS",
                            title = "Symptoms"
                        )
                    }
                    4 -> {
                        SymptomHeader(
                            groupName = "header_VAGINAL_DISCHARGE",
                            title = "Vaginal discharge"
                        )
                    }

                    else -> {
                        // A result outside 0..4 aborts the whole build; the message names the
                        // SymptomType at index groupId - 1, or null when that index is out of
                        // range.
                        throw IllegalArgumentException("${SymptomType.entries.getOrNull(currentGroupId - 1)} is not supported")
                    }
                }
                items.add(eventHeader)
            }
            items.add(
                SymptomCheck(
                    uuid = "content_" + item.name,
                    title = item.name,
                    checked = item.isSelected,
                    imageId = application.resources.getIdentifier(
                        item.symptomIcon,
                        "drawable",
                        application.packageName
                    ),
                    groupId = item.groupId,
                    symptomId = item.id
                )
            )
        }

        // The note row's uuid gets a fresh random UUID on every build, so it never equals the uuid
        // of a previously built note row.
        note?.let {
            items.add(
                SymptomNote(
                    uuid = "note_is_unique_" + UUID.randomUUID(),
                    note = it
                )
            )
        }

        return items
    }
}
