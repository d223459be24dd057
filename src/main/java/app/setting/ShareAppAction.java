/*
 * Passes the fragment's context to ShareUtils.shareApp and returns Unit. requireContext throws
 * IllegalStateException if the fragment is not attached, so the share never starts in that case.
 */
package app.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import kotlin.jvm.internal.Lambda;
import share.ShareUtils;

/** Kotlin Lambda cho share app. */
public final class ShareAppAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        ShareUtils.shareApp(context);
        return Unit.INSTANCE;
    }

    public ShareAppAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
