/*
 * Starts consent gathering through ConsentManager for the fragment's n0() value. It then takes one
 * of four paths for the l0() activity, based on the consent information and form manager from
 * ConsentComponents: no information, no held form with a status other than 2, status 2, or a held
 * form. Every path reports to a ConsentNoOpListener, whose dismissal callback does nothing, so the
 * visible result comes only from the posted tasks or the shown form. The retry path reads
 * updateCalled under infoLock and retryInProgress under retryLock before it starts a load.
 */
package app.setting;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.na1;

import app.ads.init.ConsentManager;
import callbacks.LoadFailureHandler;
import consent.ConsentForm;
import consent.RequestParameters;
import consentcore.ConsentComponents;
import consentcore.ConsentFormManager;
import consentcore.ConsentInformationImpl;
import consentcore.ConsentLoader;
import consentcore.FormUnavailableTask;
import consentcore.MainThread;
import core.Unit;
import dispatch.StatusTask;
import app.functional.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import runtime.Lambda;
import tasks.CallbackTask;
import tasks.ListenerTask;
import tasks.ManagerTask;

/** Kotlin Lambda cho consent request. */
public final class ConsentRequestAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        ConsentManager.Companion companion = ConsentManager.Companion;
        companion.gatherConsent(this.fragment.n0());
        final androidx.fragment.app.w_2 activity = this.fragment.l0();
        ConsentNoOpListener listener = new ConsentNoOpListener();
        ConsentFormManager consentHelper = ConsentComponents.get(activity).formManager();
        // The main-thread check runs before any consent state is read or any task is posted.
        MainThread.checkMainThread();
        ConsentInformationImpl consentInfo = ConsentComponents.get(activity).consentInformation();
        // Without consent information, the only step is posting a ListenerTask to the main
        // handler.
        if (consentInfo == null) {
            MainThread.HANDLER.post(new ListenerTask(14, listener));
        } else if (!(consentInfo.formHolder.formReference.get() != null) && consentInfo.getConsentStatus() != 2) {
            // The callback task is posted before the retry is attempted, so it is queued whether
            // or not the retry starts.
            MainThread.HANDLER.post(new CallbackTask(1, listener));

            boolean updateCalled;
            synchronized (consentInfo.infoLock) {
                updateCalled = consentInfo.updateCalled;
            }

            if (updateCalled) {
                boolean after;
                synchronized (consentInfo.retryLock) {
                    after = consentInfo.retryInProgress;
                }

                // A retry starts only when an update was called and no retry is marked in
                // progress; the flag is set before the load is queued.
                if (!after) {
                    synchronized (consentInfo.retryLock) {
                        consentInfo.retryInProgress = true;
                    }

                    ConsentLoader dialogLoader = consentInfo.loader;
                    RequestParameters formListener = consentInfo.requestParameters;
                    na1 successCallback = new na1(12, consentInfo);
                    LoadFailureHandler errorCallback = new LoadFailureHandler(consentInfo);

                    // The load runs on the loader's executor, with the activity, the stored
                    // request parameters and two callbacks built around consentInfo.
                    dialogLoader.executor
                            .execute(
                                    new f50(
                                            dialogLoader, activity, formListener, successCallback, errorCallback
                                    ));

                    // Returning here skips the warning below.
                    return Unit.INSTANCE;
                }
            }

            // Both flags are read again for the log message, so the logged values can differ from
            // the ones tested above.
            boolean afterx;
            synchronized (consentInfo.infoLock) {
                afterx = consentInfo.updateCalled;
            }

            boolean beforex;
            synchronized (consentInfo.retryLock) {
                beforex = consentInfo.retryInProgress;
            }

            Log.w(
                    "UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled="
                    + afterx
                    + ", retryRequestIsInProgress="
                    + beforex
            );
        } else if (consentInfo.getConsentStatus() == 2) {
            MainThread.HANDLER.post(new StatusTask(1, listener));
        } else {
            // The form comes from the form manager's reference, not from the
            // consentInfo.formHolder reference tested in the second branch.
            ConsentForm consentForm = (ConsentForm) consentHelper.formReference.get();
            if (consentForm != null) {
                consentForm.show(activity, listener);
                // After the form is shown, a ManagerTask for the form manager is queued on its
                // executor.
                consentHelper.executor.execute(new ManagerTask(11, consentHelper));
            } else {
                // When the form manager holds no form, the listener gets a FormUnavailableTask on
                // the main handler instead.
                MainThread.HANDLER.post(new FormUnavailableTask(listener));
            }
        }

        return Unit.INSTANCE;
    }

    public ConsentRequestAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
