/*
 * Turns use-case results into LiveData for a home screen: a map of calendar marks keyed by date
 * string, and the note and symptom items for one selected day. getAllSchemeDate builds the marks
 * on the io dispatcher from every entry that has symptoms or a note, then adds cycle schemes.
 * getSchemeDateWithSymptoms builds display items for a single date. Each loader cancels its
 * previous job before launching a new one. selectDate or setSelectedDate stores the day that
 * refresh reloads later.
 */
package m.tech.period_tracker.framework.presentation.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarDate
import m.tech.period_tracker.framework.presentation.common.addCycleSchemes
import od.DispatcherProvider
import app.exception.NoStackException
import app.interactors.GetSchemeDateWithSymptomsTestingUseCase
import app.interactors.GetSchemeDateWithSymptomsUseCase
import adapter.ItemIdentifiable
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import result.Result
import symptoms.SymptomsHorizontalViewData
import java.util.Calendar

class HomeViewModel(
    private val application: Application,
    val getSchemeDateWithSymptomsTestingUseCase: GetSchemeDateWithSymptomsTestingUseCase,
    val getSchemeDateWithSymptomsUseCase: GetSchemeDateWithSymptomsUseCase,
    val dispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * Each loader cancels the job held here before launching again, so an earlier load that has
     * not yet published cannot overwrite a newer one.
     */
    private var symptomsJob: Job? = null
    private var schemeDatesJob: Job? = null

    /**
     * Reused buffer, cleared at the start of every getSchemeDateWithSymptoms call and published
     * only as a copy.
     */
    private val symptomItems = arrayListOf<SymptomsHorizontalViewData>()

    val isErrorLiveData = MutableLiveData<Boolean>()
    val symptomsLiveData = MutableLiveData<List<ItemIdentifiable>>()
    val schemeDatesLiveData = MutableLiveData<HashMap<String, CalendarDate>>()

    // The same LiveData under the names HomeFragment reads.
    @JvmField
    val editPanelState = isErrorLiveData
    @JvmField
    val symptomsState = symptomsLiveData
    @JvmField
    val schemeState = schemeDatesLiveData

    // The day whose symptoms refresh reloads.
    private var selectedDate: Long? = null

    /**
     * Only stores the date; unlike selectDate it loads nothing until refresh is called.
     */
    fun setSelectedDate(date: Long) {
        selectedDate = date
    }

    /** Reloads the calendar marks and the selected day's symptoms. */
    fun refresh() {
        getAllSchemeDate()
        // When no date has been set yet, only the calendar marks are reloaded.
        selectedDate?.let { getSchemeDateWithSymptoms(it) }
    }

    /** Selects a day and loads its symptoms. */
    fun selectDate(date: Long) {
        selectedDate = date
        getSchemeDateWithSymptoms(date)
    }

    fun getAllSchemeDate() {
        schemeDatesJob?.cancel()
        schemeDatesJob = viewModelScope.launch {
            val result = getSchemeDateWithSymptomsTestingUseCase.invoke()
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    val resultData = withContext(dispatchers.io) {
                        // A Calendar of this load's own: a cancelled load's loop may still be running.
                        val calendar = Calendar.getInstance()
                        val schemeDate = hashMapOf<String, CalendarDate>()
                        val list = data.map {
                            // Entries with neither symptoms nor a note yield null, are dropped at
                            // mapNotNull and get no mark.
                            if (it.symptoms.isNotEmpty() || it.note.isNotEmpty()) {
                                calendar.timeInMillis = it.date
                                val calendarDate = CalendarDate()
                                calendarDate.year = calendar[Calendar.YEAR]
                                // Calendar.MONTH is zero-based, so January (0) is stored as 1.
                                calendarDate.month = calendar[Calendar.MONTH] + 1
                                calendarDate.day = calendar[Calendar.DAY_OF_MONTH]

                                val schemeDateTypeEnum: String = it.symptoms.run {
                                    // A symptom of type 2 is the heart; dots need some other
                                    // symptom. Example: one type-2 symptom plus a note gives
                                    // containsHeart true and size 1, so no dot, which yields
                                    // SHOW_HEART_AND_NOTE. The SHOW_DOT fallback is reached only
                                    // with no heart, no note and at least one symptom.
                                    val containsHeart = any { sym -> sym.type == 2 }
                                    val hasDotSymptoms = if (containsHeart) size > 1 else size > 0
                                    val hasNotes = it.note.isNotEmpty()
                                    if (containsHeart && hasDotSymptoms && hasNotes) "SHOW_ALL"
                                    else if (containsHeart && hasDotSymptoms) "SHOW_HEART_AND_DOT"
                                    else if (containsHeart && hasNotes) "SHOW_HEART_AND_NOTE"
                                    else if (hasDotSymptoms && hasNotes) "SHOW_NOTE_AND_DOT"
                                    else if (containsHeart) "SHOW_HEART"
                                    else if (hasNotes) "SHOW_NOTE"
                                    else "SHOW_DOT"
                                }
                                calendarDate.schemeText = schemeDateTypeEnum

                                // When two entries produce the same key string, the later one in
                                // data replaces the earlier one in putAll.
                                val key = calendarDate.toString()
                                mapOf(key to calendarDate)
                            } else null
                        }
                        list.mapNotNull { map -> map }.forEach {
                            schemeDate.putAll(it)
                        }
                        // Cycle marks go into the same map after the symptom marks, still on the
                        // io dispatcher.
                        addCycleSchemes(schemeDate, application)
                        schemeDate
                    }

                    // Runs after withContext returns to viewModelScope's main dispatcher, so
                    // setting value directly is allowed.
                    schemeDatesLiveData.value = resultData
                }
                is Result.Failure -> {
                    // A failure is only logged, and the previous marks stay published.
                    Timber.d("icd getAllSchemeDate " + result.error)
                }
            }
        }
    }

    fun getSchemeDateWithSymptoms(date: Long) {
        symptomsJob?.cancel()
        // Cleared synchronously before the launch, so the items of the previously selected date
        // are not carried into this one.
        symptomItems.clear()

        symptomsJob = viewModelScope.launch {
            val result = getSchemeDateWithSymptomsUseCase.invoke(date)
            when (result) {
                is Result.Success -> {
                    isErrorLiveData.value = false
                    val data = result.data

                    // The note item always comes first in the list, using fixed ids and type 6.
                    if (data.note.isNotEmpty()) {
                        symptomItems.add(
                            SymptomsHorizontalViewData(
                                "content_note",
                                "note_id",
                                "Note",
                                R.drawable.ic_note_2,
                                data.note,
                                6
                            )
                        )
                    }

                    val symptomsList = arrayListOf<SymptomsHorizontalViewData>()
                    data.symptoms.forEach {
                        val itemId = "content_${it.id}"
                        // getIdentifier returns 0 when the app package has no drawable with that
                        // name.
                        val imageResource = application.resources.getIdentifier(it.imageName, "drawable", application.packageName)
                        symptomsList.add(
                            SymptomsHorizontalViewData(
                                itemId,
                                it.id,
                                it.name,
                                imageResource,
                                null,
                                it.type
                            )
                        )
                    }

                    symptomItems.addAll(symptomsList)
                    // toList publishes a snapshot, so the next clear() does not change what
                    // observers hold.
                    symptomsLiveData.value = symptomItems.toList()
                }
                is Result.Failure -> {
                    // Only a NoStackException sets the error flag; any other failure leaves every
                    // LiveData as it was, even though symptomItems has already been cleared.
                    if (result.error is NoStackException) isErrorLiveData.value = true
                }
            }
        }
    }

}
