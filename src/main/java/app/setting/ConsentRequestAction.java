package app.setting;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.ads.init.ConsentManager;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho consent request. */
public final class ConsentRequestAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        ConsentManager.Companion companion = ConsentManager.Companion;
        // Consent gathering starts before any form handling below, whichever branch then runs.
        companion.getInstance(this.fragment.requireContext());
        final FragmentActivity activity = this.fragment.requireActivity();
        ConsentNoOpListener listener = new ConsentNoOpListener();
        // The privacy options form of the consent SDK; its dismissal is ignored.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
        return Unit.INSTANCE;
    }

    public ConsentRequestAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
