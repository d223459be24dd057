/*
 * Loads timeline entries for the report screen. loadData runs the scheme-date use case and
 * converts a successful result into TimelineItem rows on the io dispatcher. It then publishes a
 * snapshot of those rows through timelinesLiveData. Each new call cancels the previous job, so
 * only the latest load can publish.
 */
package m.tech.period_tracker.framework.presentation.report.timelines.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import od.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import result.Result
import app.ui.timelines.TimelineItem
import app.interactors.GetSchemeDateWithSymptomsTestingUseCase as GetAllSchemeDateUseCase

class TimelinesViewModel(
    private val application: Application,
    private val timelineRepository: DispatcherProvider,
    private val getAllSchemeDateUseCase: GetAllSchemeDateUseCase,
) : ViewModel() {
    /**
     * Holds the running load so the next loadData call can cancel it.
     */
    private var job: Job? = null
    private val pendingItems: MutableList<TimelineItem> = mutableListOf()
    private val items: MutableList<TimelineItem> = mutableListOf()
    val timelinesLiveData: MutableLiveData<List<TimelineItem>> = MutableLiveData()

    fun loadData() {
        job?.cancel()
        job = viewModelScope.launch {
            when (val state = getAllSchemeDateUseCase.invoke()) {
                is Result.Success -> {
                    pendingItems.clear()
                    items.clear()

                    // Empty data publishes an empty list without switching to the io dispatcher.
                    val currentItems =
                        if (state.data.isEmpty())
                            emptyList()
                        else
                            withContext(timelineRepository.io) {
                                getAllSchemeDateUseCase.handleDataCoroutine(
                                    state.data,
                                    mutableListOf(),
                                    this@TimelinesViewModel
                                )
                            }

                    pendingItems.addAll(currentItems)
                    items.addAll(pendingItems)
                    // toList publishes a copy, so the next clear of items does not alter what
                    // observers already hold.
                    timelinesLiveData.value = items.toList()
                }
                is Result.Failure -> {
                    // Failures are only logged; timelinesLiveData keeps its previous value.
                    Timber.d("icd getAllSchemeDate ${state.error}")
                }
            }
        }
    }

    /**
     * Resolves a drawable by resource name; getIdentifier returns 0 when no drawable matches, and
     * any exception also yields 0.
     */
    fun getDrawableId(name: String): Int {
        return try {
            application.resources.getIdentifier(
                name, "drawable",
                application.packageName
            )
        } catch (e: Exception) {
            0
        }
    }
}
