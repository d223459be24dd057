/*
 * Gets the SettingViewModel from the fragment's lazy delegate and launches a RestorePurchaseTask
 * in its viewModelScope, with ShowSuccessAction as the success callback. invoke returns at once,
 * and the coroutine is cancelled with that scope when the view model is cleared.
 */
package app.setting;

import androidx.annotation.NonNull;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.framework.presentation.more.SettingViewModel;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin Lambda cho purchase restore. */
public final class PurchaseRestoreAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        SettingViewModel subscriptionViewModel = (SettingViewModel) fragment.viewModel$delegate.getValue();
        ShowSuccessAction onSuccess = new ShowSuccessAction(fragment);
        // getClass() throws NullPointerException if the delegate gave null, so launch is never
        // reached in that case.
        subscriptionViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(subscriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchaseTask(subscriptionViewModel, onSuccess, null));
        return Unit.INSTANCE;
    }

    public PurchaseRestoreAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
