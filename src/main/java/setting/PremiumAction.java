package setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import timber.log.Timber;

/**
 * Click action of the settings row cl_check_version (the row that shows the current version). It
 * opens this app's store listing, where a newer version can be found, the same way a five-star
 * rating opens it.
 */
public final class PremiumAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
        return Unit.INSTANCE;
    }

    public PremiumAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
