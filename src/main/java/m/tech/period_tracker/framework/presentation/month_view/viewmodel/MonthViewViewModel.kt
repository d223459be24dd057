/*
 * Holds the month calendar's state as LiveData for the view: a map of marked days keyed by
 * CalendarDate.toString, plus the selected day's symptoms and note. getAllSchemeDate runs the
 * testing use case and turns each day with symptoms or a note into a CalendarDate whose schemeText
 * picks the marks to draw. It merges cycle schemes in through addCycleSchemes on the io dispatcher
 * and then publishes the map. setSelectedDate with loadData, or selectDate, choose the day that
 * getSchemeDateWithSymptoms loads. A NoStackException there sets isError, while other failures go
 * to error.
 */
package m.tech.period_tracker.framework.presentation.month_view.viewmodel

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import result.Result as DataResult
import symptoms.SymptomsHorizontalViewData
import adapter.ItemIdentifiable as BaseViewData
import java.util.Calendar

class MonthViewViewModel(
    val application: Application,
    private val getSchemeDateWithSymptomsTestingUseCase: GetSchemeDateWithSymptomsTestingUseCase,
    private val getSchemeDateWithSymptomsUseCase: GetSchemeDateWithSymptomsUseCase,
    val dispatchers: DispatcherProvider,
) : ViewModel() {
    /**
     * Each getAllSchemeDate call cancels the previous load, so an older result is not published
     * after a newer call starts.
     */
    private var allSchemeDateJob: Job? = null
    val allSchemes = MutableLiveData<HashMap<String, CalendarDate>>()
    val isError = MutableLiveData<Boolean>()
    val symptoms = MutableLiveData<List<BaseViewData>>()
    val note = MutableLiveData<String>()
    // Failures other than NoStackException, shown to the user.
    val error = MutableLiveData<Throwable>()

    // The day whose symptoms and note loadData reloads.
    private var selectedDate: Long? = null

    /**
     * Only stores the day, and nothing is loaded until loadData runs.
     */
    fun setSelectedDate(date: Long) {
        selectedDate = date
    }

    /** Loads the calendar marks and the selected day's symptoms and note. */
    fun loadData() {
        getAllSchemeDate()
        selectedDate?.let { getSchemeDateWithSymptoms(it) }
    }

    /** Selects a day and loads its symptoms and note. */
    fun selectDate(date: Long) {
        selectedDate = date
        getSchemeDateWithSymptoms(date)
    }

    fun getAllSchemeDate() {
        allSchemeDateJob?.cancel()
        allSchemeDateJob = viewModelScope.launch {
            val allSchemeDate = getSchemeDateWithSymptomsTestingUseCase()

            when (allSchemeDate) {
                is DataResult.Success -> {
                    val schemes = withContext(dispatchers.io) {
                        // A Calendar of this load's own: a cancelled load's loop may still be running.
                        val calendar = Calendar.getInstance()
                        val allSchemes = hashMapOf<String, CalendarDate>()

                        // Days with neither symptoms nor a note are dropped. Each kept day becomes
                        // a one-entry map from its string key to itself.
                        val parseTemp = allSchemeDate.data.mapNotNull {
                            if (it.symptoms.isNotEmpty() || it.note.isNotEmpty()) {
                                calendar.timeInMillis = it.date

                                Timber.d("year ${calendar.get(java.util.Calendar.YEAR)} - month ${calendar.get(java.util.Calendar.MONTH)} - day ${calendar.get(java.util.Calendar.DAY_OF_MONTH)}")

                                val calendarDate = CalendarDate()
                                calendarDate.apply {
                                    year = calendar.get(java.util.Calendar.YEAR)
                                    // Calendar.MONTH counts from 0, so the stored month is
                                    // 1-based: a March date gives 2 + 1 = 3.
                                    month = calendar.get(java.util.Calendar.MONTH) + 1
                                    day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                                }

                                val symptomEntries = it.symptoms
                                val note = it.note

                                // Only the first entry with symptomType 2 is held apart as
                                // symptomHeart.
                                val symptomHeart = symptomEntries.find { it.symptomType == 2 }

                                // True when an entry besides symptomHeart exists. Without a type 2
                                // entry, any symptom counts; with one, at least two entries are
                                // needed. For example, types 2 and 5 give true, while a lone type
                                // 2 gives false.
                                val hasOtherSymptomEntries =
                                    symptomHeart == null && symptomEntries.isNotEmpty() || symptomHeart != null && symptomEntries.size > 1
                                val hasNote = note.isNotEmpty()

                                // The first matching branch wins, so the most combined cases are
                                // checked first. A type 2 entry plus a note with nothing else
                                // gives SHOW_HEART_AND_NOTE. Only other symptoms fall through to
                                // SHOW_DOT.
                                calendarDate.schemeText = when {
                                    symptomHeart != null && hasOtherSymptomEntries && hasNote -> "SHOW_ALL"
                                    symptomHeart != null && hasOtherSymptomEntries -> "SHOW_HEART_AND_DOT"
                                    symptomHeart != null && hasNote -> "SHOW_HEART_AND_NOTE"
                                    hasOtherSymptomEntries && hasNote -> "SHOW_NOTE_AND_DOT"
                                    symptomHeart != null -> "SHOW_HEART"
                                    hasNote -> "SHOW_NOTE"
                                    else -> "SHOW_DOT"
                                }

                                mapOf(
                                    calendarDate.toString() to calendarDate
                                )
                            } else null
                        }

                        // Days with the same key keep the later entry, because putAll overwrites.
                        parseTemp.forEach {
                            allSchemes.putAll(it)
                        }
                        addCycleSchemes(allSchemes, application)

                        allSchemes
                    }

                    // Assigned on viewModelScope's main dispatcher after withContext returns.
                    allSchemes.value = schemes
                }

                is DataResult.Failure -> {
                    Timber.d("icd getAllSchemeDate ${allSchemeDate.error}")
                    // NoStackException failures are only logged, which leaves the previous map in
                    // place.
                    if (allSchemeDate.error !is NoStackException) error.value = allSchemeDate.error
                }
            }
        }
    }

    /**
     * Returns the Job so callers can join or cancel it. Earlier calls are not cancelled, so
     * overlapping loads publish in the order they finish.
     */
    fun getSchemeDateWithSymptoms(date: Long): Job {
        return viewModelScope.launch {
            val schemeDay = getSchemeDateWithSymptomsUseCase(date)

            when (schemeDay) {
                is DataResult.Success -> {
                    isError.value = false
                    val schemeDays = schemeDay.data
                    note.value = schemeDays.note
                    // Each image name is resolved by name to a drawable id, and getIdentifier
                    // yields 0 when no drawable has that name.
                    val mapped = schemeDays.symptoms.map {
                        SymptomsHorizontalViewData(
                            "content_${it.symptomId}",
                            it.symptomId,
                            it.symptomName,
                            application.resources.getIdentifier(
                                it.symptomImage, "drawable", application.packageName
                            ),
                            null,
                            it.symptomType
                        )
                    }
                    symptoms.value = mapped
                }

                is DataResult.Failure -> {
                    // A NoStackException only sets isError and leaves the earlier note and
                    // symptoms showing. Any other failure goes to error instead.
                    if (schemeDay.error is NoStackException) {
                        isError.value = true
                    }
                    else error.value = schemeDay.error
                }
            }
        }
    }
}
