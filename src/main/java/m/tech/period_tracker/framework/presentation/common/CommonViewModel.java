package m.tech.period_tracker.framework.presentation.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import app.interactors.AddSymptomsUseCase;

import result.Event;

/**
 * View model shared by all fragments of one activity: loading state, error and refresh events.
 */
public final class CommonViewModel extends ViewModel {
    public final AddSymptomsUseCase repository;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Event<Unit>> errorEvent;
    public final MutableLiveData<Event<Unit>> refreshEvent;

    public CommonViewModel(SavedStateHandle savedStateHandler, Application application,
            AddSymptomsUseCase repository) {
        super();
        this.repository = repository;
        loadingState = new MutableLiveData<>();
        errorEvent = new MutableLiveData<>();
        refreshEvent = new MutableLiveData<>();
    }

    public final void requestRefresh() {
        // Every call wraps a new Event, so repeated refreshes with the same Unit payload still
        // count as separate requests.
        refreshEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
