/*
 * A view model shared by the fragments of one activity that carries screen-wide state as LiveData.
 * It holds flags such as loading and bottom bar visibility, plus Event-wrapped signals for errors,
 * refreshes and navigation. Callers post through methods such as requestRefresh and openPremium.
 */
package m.tech.period_tracker.framework.presentation.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import app.interactors.AddSymptomsUseCase;

import result.Event;

public final class CommonViewModel extends ViewModel {
    public final AddSymptomsUseCase repository;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Event<Unit>> errorEvent;
    public final MutableLiveData<Event<Unit>> refreshEvent;
    // MainFragment observes these two and opens the one-time setup or the in-app purchase screen.
    public final MutableLiveData<Event<Unit>> navigateToOneTimeSetup = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> navigateToIap = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showIap = new MutableLiveData<>();
    public final MutableLiveData<Boolean> languageFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checkVersion = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bottomAppBarVisibility = new MutableLiveData<>();

    public CommonViewModel(SavedStateHandle savedStateHandler, Application application,
            AddSymptomsUseCase repository) {
        super();
        this.repository = repository;
        loadingState = new MutableLiveData<>();
        errorEvent = new MutableLiveData<>();
        refreshEvent = new MutableLiveData<>();
    }

    public final void requestRefresh() {
        // setValue must run on the main thread. A fresh Event is built on each call, so repeated
        // refreshes each arrive as a new value.
        refreshEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /** Asks MainFragment to open the in-app purchase screen. */
    public final void openPremium() {
        navigateToIap.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * Same as openPremium: both post to navigateToIap.
     */
    public final void openIap() {
        openPremium();
    }
}
