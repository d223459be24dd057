package app.permission;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.p_2;

import app.ui.binding.LanguageNativeAdBinding;

import cc.k_2;

import m.tech.period_tracker.util.AppPreferences;
import m.tech.period_tracker.util.ViewUtilsKt;

import p5.l_2;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Bottom sheet with Allow, Not now and Never show choices; prefUtil arrives by injection when the
 * sheet attaches.
 */
public final class NotificationPermissionFragment extends BaseComponentSheet {
    public static final int $stable = 0;
    public LanguageNativeAdBinding binding;
    public AppPreferences prefUtil;
    public final p_2 permissionLauncher;

    public NotificationPermissionFragment() {
        f.c_2 contract = new f.c_2();
        // The launcher is set up in the constructor, so it already exists when Allow is first
        // clicked.
        this.permissionLauncher = k0(new l_2(4, this), contract);
    }

    @Override
    public final void V(Bundle bundle) {
        super.V(bundle);
        x0();
    }

    @Override
    public final View W(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_request_notification, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that is absent.
        int missingId = R.id.image_permission;
        AppCompatImageView appCompatImageView = (AppCompatImageView) a.a_2.q(inflate, R.id.image_permission);
        if (appCompatImageView != null) {
            missingId = R.id.text_allow;
            AppCompatTextView textAllow = (AppCompatTextView) a.a_2.q(inflate, R.id.text_allow);
            if (textAllow != null) {
                missingId = R.id.text_never_show;
                AppCompatTextView textNeverShow = (AppCompatTextView) a.a_2.q(inflate, R.id.text_never_show);
                if (textNeverShow != null) {
                    missingId = R.id.text_not_now;
                    AppCompatTextView textNotNow = (AppCompatTextView) a.a_2.q(inflate, R.id.text_not_now);
                    if (textNotNow != null) {
                        missingId = R.id.text_title;
                        AppCompatTextView textTitle = (AppCompatTextView) a.a_2.q(inflate, R.id.text_title);
                        if (textTitle != null) {
                            // In this binding, headlineText serves as the Not now button, bodyText
                            // as Never show, and container as the root view.
                            this.binding = new LanguageNativeAdBinding((LinearLayoutCompat) inflate, appCompatImageView, textAllow, textNeverShow, textNotNow, textTitle);
                            ViewUtilsKt.setDebouncedClickListener(textAllow, new AllowNotificationAction(this));
                            LanguageNativeAdBinding notNowBinding = this.binding;
                            if (notNowBinding == null) {
                                k_2.k("binding");
                                throw null;
                            }
                            // Every click goes through a debounced listener, so rapid repeated
                            // taps do not run an action twice.
                            ViewUtilsKt.setDebouncedClickListener((AppCompatTextView) notNowBinding.headlineText, new NotNowAction(this));
                            LanguageNativeAdBinding visibilityBinding = this.binding;
                            if (visibilityBinding == null) {
                                k_2.k("binding");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) visibilityBinding.bodyText;
                            k_2.e(appCompatTextView2, "binding.textNeverShow");
                            AppPreferences appPreferences = this.prefUtil;
                            if (appPreferences == null) {
                                k_2.k("prefUtil");
                                throw null;
                            }
                            // "Never show" is offered only once the dialog has been dismissed before.
                            appCompatTextView2.setVisibility(appPreferences.preferences.getBoolean("isShowedNotificationPermission", false) ? 0 : 8);
                            LanguageNativeAdBinding neverShowBinding = this.binding;
                            if (neverShowBinding == null) {
                                k_2.k("binding");
                                throw null;
                            }
                            AppCompatTextView neverShowText = (AppCompatTextView) neverShowBinding.bodyText;
                            k_2.e(neverShowText, "binding.textNeverShow");
                            ViewUtilsKt.setDebouncedClickListener(neverShowText, new NeverShowAction(this));
                            LanguageNativeAdBinding rootBinding = this.binding;
                            if (rootBinding == null) {
                                k_2.k("binding");
                                throw null;
                            }
                            LinearLayoutCompat root = (LinearLayoutCompat) rootBinding.container;
                            k_2.e(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout; inflation then fails with
        // that view's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The flag is set on every dismissal, whichever button closed the sheet, so Never show
        // appears from the second showing on.
        k_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        AppPreferences appPreferences = this.prefUtil;
        if (appPreferences == null) {
            k_2.k("prefUtil");
            throw null;
        }
        appPreferences.editor.putBoolean("isShowedNotificationPermission", true).apply();
    }
}
