/*
 * Bottom sheet that asks the user to allow notifications. onCreateView inflates the layout,
 * requires five child views and attaches debounced click handlers for Allow, Not now and Never
 * show. Not now and Never show always dismiss the sheet; Allow may leave it open while the system
 * permission prompt runs through a launcher registered at construction. Two preference flags are
 * involved: isShowedNotificationPermission is set on every dismissal and controls whether Never
 * show is visible, and Never show clears shouldShowNotificationPermission.
 */
package app.permission;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LanguageNativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

import m.tech.period_tracker.util.AppPreferences;
import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class NotificationPermissionFragment extends BaseComponentSheet {
    public static final int $stable = 0;
    public LanguageNativeAdBinding binding;
    /**
     * Injected in onAttach through BaseComponentSheet, so it is already set when onCreateView and
     * onDismiss read it.
     */
    public AppPreferences prefUtil;
    /**
     * Registration has to happen before the fragment is created, which is why it is done in the
     * constructor; AllowNotificationAction does the launching.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public NotificationPermissionFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // PermissionResultCallback gets this fragment so the permission result can be handled
        // against it.
        this.permissionLauncher = registerForActivityResult(contract, new PermissionResultCallback(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_request_notification, viewGroup, false);
        // missingId always holds the id about to be looked up, so a null result makes the
        // exception below name exactly that view. For example, a layout without text_not_now
        // passes three checks, stops at the fourth and reports text_not_now.
        int missingId = R.id.image_permission;
        // findChildViewById searches the inflated tree and returns null when no view has that id.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_permission);
        if (appCompatImageView != null) {
            missingId = R.id.text_allow;
            AppCompatTextView textAllow = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_allow);
            if (textAllow != null) {
                missingId = R.id.text_never_show;
                AppCompatTextView textNeverShow = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_never_show);
                if (textNeverShow != null) {
                    missingId = R.id.text_not_now;
                    AppCompatTextView textNotNow = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_not_now);
                    if (textNotNow != null) {
                        missingId = R.id.text_title;
                        AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                        if (textTitle != null) {
                            // In this binding, adBody holds the Allow button, adCallToAction Not
                            // now, adHeadline Never show and rootView the root view.
                            this.binding = new LanguageNativeAdBinding((LinearLayoutCompat) inflate, appCompatImageView, textAllow, textNeverShow, textNotNow, textTitle);
                            ViewUtilsKt.setDebouncedClickListener(textAllow, new AllowNotificationAction(this));
                            LanguageNativeAdBinding notNowBinding = this.binding;
                            if (notNowBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewUtilsKt.setDebouncedClickListener((AppCompatTextView) notNowBinding.adCallToAction, new NotNowAction(this));
                            LanguageNativeAdBinding visibilityBinding = this.binding;
                            if (visibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) visibilityBinding.adHeadline;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.textNeverShow");
                            AppPreferences appPreferences = this.prefUtil;
                            if (appPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                                throw null;
                            }
                            // "Never show" is offered only once the dialog has been dismissed before.
                            appCompatTextView2.setVisibility(appPreferences.preferences.getBoolean("isShowedNotificationPermission", false) ? 0 : 8);
                            LanguageNativeAdBinding neverShowBinding = this.binding;
                            if (neverShowBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppCompatTextView neverShowText = (AppCompatTextView) neverShowBinding.adHeadline;
                            Intrinsics.checkNotNullExpressionValue(neverShowText, "binding.textNeverShow");
                            ViewUtilsKt.setDebouncedClickListener(neverShowText, new NeverShowAction(this));
                            LanguageNativeAdBinding rootBinding = this.binding;
                            if (rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayoutCompat root = (LinearLayoutCompat) rootBinding.rootView;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Thrown for the first required child missing from fragment_request_notification, with the
        // view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog argument must not be null; a null dialog fails here before any preference is
        // written.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        AppPreferences appPreferences = this.prefUtil;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        // Runs on every dismissal, whatever closed the sheet, so the next time the sheet's view is
        // built Never show is visible.
        appPreferences.editor.putBoolean("isShowedNotificationPermission", true).apply();
    }
}
