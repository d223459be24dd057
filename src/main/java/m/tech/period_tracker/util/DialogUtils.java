/*
 * Static helpers that build and show Material alert dialogs for a fragment screen. Each method
 * sets a style, the text and button listeners that wrap the caller's actions, then creates and
 * shows the dialog. It then registers a DialogLifecycleObserver on the given lifecycle. That
 * observer runs a DismissDialogAction for the dialog on ON_PAUSE and on ON_DESTROY, so the dismiss
 * action follows the view's lifecycle.
 */
package m.tech.period_tracker.util;

import app.onetimesetup.NavigateUpAction;
import app.onetimesetup.NavigateUpAltAction;
import app.onetimesetup.SaveAndExitAction;
import app.onetimesetup.SaveSettingsAction;
import app.onetimesetup.SaveWithDateAction;
import app.onetimesetup.SaveWithDateRangeAction;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import app.setting.PurchaseRestoreAction;
import app.feedback.DismissDialogAction;

public final class DialogUtils {
    /**
     * Confirms clearing logged symptoms: the Delete button's listener receives the
     * PurchaseRestoreAction, while Cancel's listener gets no action.
     */
    public static void showClearSymptomsDialog(android.content.Context context, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, PurchaseRestoreAction purchaseRestoreAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.setTitle(R.string.settings_clear_logged_symptoms);
        java.lang.String string = context.getString(R.string.settings_clear_logged_symptoms_desc);
        materialAlertDialogBuilder.setMessage(string);
        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new CloseButtonListener());
        materialAlertDialogBuilder.setPositiveButton(R.string.delete, new PrimaryButtonListener(purchaseRestoreAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
        // Registered after show(), so a later pause or destroy of this lifecycle triggers the
        // dismiss; a new observer is added on every call.
        viewLifecycleOwner.getLifecycle().addObserver(new DialogUtils.DialogLifecycleObserver(new DismissDialogAction(alertDialog)));
    }

    /**
     * Shows an explanatory dialog built from a custom layout, with no title, no builder buttons
     * and the builder's default theme; its own OK text view closes it.
     */
    public static void showOneTimeSetupDialog(android.content.Context fragmentContextWrapper, androidx.lifecycle.LifecycleOwner viewLifecycleOwner) {
        // Inflated with a null parent because the dialog supplies the container once setView is
        // applied.
        final android.view.View viewInflate = android.view.LayoutInflater.from(fragmentContextWrapper).inflate(R.layout.dialog_what_is_one_time_setup, (android.view.ViewGroup) null, false);
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper);
        materialAlertDialogBuilder.setView(viewInflate);
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
        // Glide loads the drawable into iv_ots asynchronously, and the cast assumes that id is an
        // ImageView in this layout.
        com.bumptech.glide.Glide.with(fragmentContextWrapper).load(R.drawable.ic_onboard_4).into((android.widget.ImageView) viewInflate.findViewById(R.id.iv_ots));
        android.view.View appCompatTextView = viewInflate.findViewById(R.id.tv_ok);
        // A debounced click on tv_ok runs a DismissDialogAction for the same dialog that the
        // lifecycle observer also dismisses.
        ViewUtilsKt.setDebouncedClickListener(appCompatTextView, new DismissDialogAction(alertDialog));
        alertDialog.show();
        viewLifecycleOwner.getLifecycle().addObserver(new DialogUtils.DialogLifecycleObserver(new DismissDialogAction(alertDialog)));
    }

    /**
     * Warns that the period changed: OK runs saveWithDateAction through YesButtonListener, and
     * Cancel runs navigateUpAction through CancelButtonListener.
     */
    public static void showPeriodChangedDialog(android.content.Context fragmentContextWrapper, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, SaveWithDateAction saveWithDateAction, NavigateUpAction navigateUpAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.setTitle(R.string.ots_are_you_sure);
        java.lang.String string = fragmentContextWrapper.getString(R.string.ots_period_changed_warning);
        materialAlertDialogBuilder.setMessage(string);
        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new CancelButtonListener(navigateUpAction));
        materialAlertDialogBuilder.setPositiveButton(R.string.ok, new YesButtonListener(saveWithDateAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
        viewLifecycleOwner.getLifecycle().addObserver(new DialogUtils.DialogLifecycleObserver(new DismissDialogAction(alertDialog)));
    }

    /**
     * Uses the ReminderAlertDialog style: OK runs okAction and the contact-us button runs
     * contactAction, each wrapped in its own listener.
     */
    public static void showReminderNotWorkingDialog(android.content.Context fragmentContextWrapper, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, kotlin.jvm.functions.Function0 okAction, kotlin.jvm.functions.Function0 contactAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.ReminderAlertDialog);
        materialAlertDialogBuilder.setTitle(R.string.reminder_dialog_not_working_title);
        // getText keeps any styling spans in the string resource, which getString would drop; the
        // lookup uses the builder's themed context.
        materialAlertDialogBuilder.setMessage(materialAlertDialogBuilder.getContext().getText(R.string.reminder_dialog_not_working_content));
        materialAlertDialogBuilder.setPositiveButton(R.string.ok, new OkButtonListener(okAction));
        materialAlertDialogBuilder.setNegativeButton(R.string.reminder_dialog_contact_us, new ContactButtonListener(contactAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
        viewLifecycleOwner.getLifecycle().addObserver(new DialogUtils.DialogLifecycleObserver(new DismissDialogAction(alertDialog)));
    }

    /**
     * Message-only dialog with no title: OK runs saveWithDateRangeAction and Cancel runs
     * navigateUpAltAction.
     */
    public static void showSaveChangesDialog(android.content.Context fragmentContextWrapper, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, SaveWithDateRangeAction saveWithDateRangeAction, NavigateUpAltAction navigateUpAltAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        java.lang.String string = fragmentContextWrapper.getString(R.string.ots_save_changes);
        materialAlertDialogBuilder.setMessage(string);
        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new NegativeButtonListener(navigateUpAltAction));
        materialAlertDialogBuilder.setPositiveButton(R.string.ok, new PositiveButtonListener(saveWithDateRangeAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
        viewLifecycleOwner.getLifecycle().addObserver(new DialogUtils.DialogLifecycleObserver(new DismissDialogAction(alertDialog)));
    }

    /**
     * Asks for confirmation when no last period was entered: OK runs saveSettingsAction, while
     * Cancel's listener gets no action.
     */
    public static void showSkipCycleDialog(android.content.Context fragmentContextWrapper, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, SaveSettingsAction saveSettingsAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.setTitle(R.string.ots_are_you_sure);
        // The message joins two string resources with one space, so "A." and "B." give "A. B.".
        java.lang.String str = fragmentContextWrapper.getString(R.string.ots_you_have_not_entered_last_period) + " " + fragmentContextWrapper.getString(R.string.ots_skip_desc);
        materialAlertDialogBuilder.setMessage(str);
        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new DismissButtonListener());
        materialAlertDialogBuilder.setPositiveButton(R.string.ok, new ConfirmButtonListener(saveSettingsAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
        viewLifecycleOwner.getLifecycle().addObserver(new DialogUtils.DialogLifecycleObserver(new DismissDialogAction(alertDialog)));
    }

    /**
     * Warns about an unset period: OK runs saveAndExitAction, and Cancel's listener takes no
     * action argument.
     */
    public static void showUnsetPeriodDialog(android.content.Context fragmentContextWrapper, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, SaveAndExitAction saveAndExitAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.setTitle(R.string.ots_are_you_sure);
        java.lang.String string = fragmentContextWrapper.getString(R.string.ots_unset_period_warning);
        materialAlertDialogBuilder.setMessage(string);
        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new SkipButtonListener());
        materialAlertDialogBuilder.setPositiveButton(R.string.ok, new ApproveButtonListener(saveAndExitAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
        viewLifecycleOwner.getLifecycle().addObserver(new DialogUtils.DialogLifecycleObserver(new DismissDialogAction(alertDialog)));
    }

    // Runs the dismiss action when the view lifecycle pauses or is destroyed.
    public static final class DialogLifecycleObserver implements androidx.lifecycle.LifecycleObserver {
        /**
         * Invoked on each ON_PAUSE and on ON_DESTROY, so it may run more than once for one dialog,
         * for instance on a pause followed by a destroy.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> dismissAction;

        public DialogLifecycleObserver(kotlin.jvm.functions.Function0<kotlin.Unit> dismissAction) {
            this.dismissAction = dismissAction;
        }

        /**
         * The lifecycle library calls this when ON_DESTROY is dispatched to the observer.
         */
        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        public final void onDestroy() {
            dismissAction.invoke();
        }

        /**
         * ON_PAUSE fires whenever the view pauses, for example when the app goes to the
         * background, so the dismiss action runs even though the screen may resume.
         */
        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
        public final void onPause() {
            dismissAction.invoke();
        }
    }
}
