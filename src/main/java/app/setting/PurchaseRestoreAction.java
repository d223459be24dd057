package app.setting;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.m3_2;

import core.Unit;
import app.functional.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.framework.presentation.more.SettingViewModel;
import runtime.Lambda;
import support.CommonUtils;

/** Kotlin Lambda cho purchase restore. */
public final class PurchaseRestoreAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        SettingViewModel subscriptionViewModel = (SettingViewModel) fragment.viewModel3.getValue();
        ShowSuccessAction onSuccess = new ShowSuccessAction(fragment);
        // This call only forces a NullPointerException if the view model is null.
        subscriptionViewModel.getClass();
        // The restore runs as a coroutine via m3_2.s on the view model. When it succeeds it calls
        // ShowSuccessAction.
        CommonUtils.launch(m3_2.s(subscriptionViewModel), null, 0, new RestorePurchaseTask(subscriptionViewModel, onSuccess, null), 3);
        return Unit.INSTANCE;
    }

    public PurchaseRestoreAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
