package m.tech.period_tracker.framework.presentation.common.bottom_sheet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.interactors.GetSchemeDateWithSymptomsUseCase
import app.symptoms.scheme.SchemeDateSymptomsCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import symptoms.SymptomsHorizontalViewData

/**
 * The day sheet's data: the note and the logged symptoms of one day, loaded through
 * schemeDateUseCase by SchemeDateSymptomsCoroutine.
 */
class SymptomsBottomSheetViewModel(
    val context: Application,
    val schemeDateUseCase: GetSchemeDateWithSymptomsUseCase,
) : ViewModel() {
    val noteLiveData = MutableLiveData<String>()
    val symptomsHorizontalLiveData = MutableLiveData<List<SymptomsHorizontalViewData>>()

    /** Loads the note and symptoms of the day dateId. */
    fun getSchemeDateWithSymptoms(dateId: Long): Job =
        viewModelScope.launch { SchemeDateSymptomsCoroutine(this@SymptomsBottomSheetViewModel, dateId).invokeSuspend() }
}
