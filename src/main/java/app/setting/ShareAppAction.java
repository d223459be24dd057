package app.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import core.Unit;
import app.functional.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import runtime.Lambda;
import share.ShareUtils;

/** Kotlin Lambda cho share app. */
public final class ShareAppAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        Context context = this.fragment.n0();
        // The context comes from the fragment's n0() at click time.
        ShareUtils.shareApp(context);
        return Unit.INSTANCE;
    }

    public ShareAppAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
