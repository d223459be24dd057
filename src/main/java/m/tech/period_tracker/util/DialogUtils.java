package m.tech.period_tracker.util;

import app.onetimesetup.NavigateUpAction;
import app.onetimesetup.NavigateUpAltAction;
import app.onetimesetup.SaveAndExitAction;
import app.onetimesetup.SaveSettingsAction;
import app.onetimesetup.SaveWithDateAction;
import app.onetimesetup.SaveWithDateRangeAction;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import app.setting.PurchaseRestoreAction;

/**
 * Every show method builds the dialog, shows it, then registers a DialogLifecycleObserver whose
 * action dismisses that same dialog. This keeps the dialog from staying on screen after the screen
 * pauses or its view is destroyed.
 */
public final class DialogUtils {
    /**
     * Cancel gets a listener with no action. Delete runs purchaseRestoreAction.
     */
    public static void showClearSymptomsDialog(android.content.Context context, androidx.fragment.app.a1_2 viewLifecycleOwner, PurchaseRestoreAction purchaseRestoreAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.d(R.string.settings_clear_logged_symptoms);
        java.lang.String string = context.getString(R.string.settings_clear_logged_symptoms_desc);
        androidx.appcompat.app.AlertController.AlertParams alertParams = materialAlertDialogBuilder.a;
        alertParams.f = string;
        materialAlertDialogBuilder.b(R.string.cancel, new NegativeButtonListener());
        materialAlertDialogBuilder.c(R.string.delete, new PrimaryButtonListener(purchaseRestoreAction));
        // The dialog is built once and captured by both the caller and the dismiss action, so both
        // act on the same instance.
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
        alertDialog.show();
        viewLifecycleOwner.c();
        viewLifecycleOwner.u.a(new DialogUtils.DialogLifecycleObserver(new DismissClearSymptomsDialogAction(alertDialog)));
    }

    /**
     * Has no title or buttons. The custom layout is the whole content, and tv_ok is the only
     * control that closes it.
     */
    public static void showOneTimeSetupDialog(dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, androidx.fragment.app.a1_2 viewLifecycleOwner) {
        // Inflated with a null parent because the view gets no parent until the dialog hosts it.
        final android.view.View viewInflate = android.view.LayoutInflater.from(fragmentContextWrapper).inflate(R.layout.dialog_what_is_one_time_setup, (android.view.ViewGroup) null, false);
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper);
        materialAlertDialogBuilder.a.o = viewInflate;
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
        // Loads ic_onboard_4 into iv_ots before the dialog is shown.
        com.bumptech.glide.b_2.c(fragmentContextWrapper).f(fragmentContextWrapper).l(R.drawable.ic_onboard_4).w((android.widget.ImageView) viewInflate.findViewById(R.id.iv_ots));
        android.view.View appCompatTextView = viewInflate.findViewById(R.id.tv_ok);
        ViewUtilsKt.setDebouncedClickListener(appCompatTextView, new DismissOneTimeSetupClickListener(alertDialog));
        alertDialog.show();
        viewLifecycleOwner.c();
        viewLifecycleOwner.u.a(new DialogUtils.DialogLifecycleObserver(new DismissOneTimeSetupDialogAction(alertDialog)));
    }

    /**
     * Cancel runs navigateUpAction and leaves without saving. OK runs saveWithDateAction.
     */
    public static void showPeriodChangedDialog(dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, androidx.fragment.app.a1_2 viewLifecycleOwner, SaveWithDateAction saveWithDateAction, NavigateUpAction navigateUpAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.d(R.string.ots_are_you_sure);
        java.lang.String string = fragmentContextWrapper.getString(R.string.ots_period_changed_warning);
        androidx.appcompat.app.AlertController.AlertParams alertParams = materialAlertDialogBuilder.a;
        alertParams.f = string;
        materialAlertDialogBuilder.b(R.string.cancel, new CancelButtonListener(navigateUpAction));
        materialAlertDialogBuilder.c(R.string.ok, new YesButtonListener(saveWithDateAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
        alertDialog.show();
        viewLifecycleOwner.c();
        viewLifecycleOwner.u.a(new DialogUtils.DialogLifecycleObserver(new DismissPeriodChangedDialogAction(alertDialog)));
    }

    /**
     * Uses ReminderAlertDialog, not CustomAlertDialog. OK runs okAction, and "contact us" runs
     * contactAction.
     */
    public static void showReminderNotWorkingDialog(dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, androidx.fragment.app.a1_2 viewLifecycleOwner, bc.a_2 okAction, bc.a_2 contactAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.ReminderAlertDialog);
        materialAlertDialogBuilder.d(R.string.reminder_dialog_not_working_title);
        androidx.appcompat.app.AlertController.AlertParams alertParams = materialAlertDialogBuilder.a;
        // getText keeps any styling in the string resource, which getString would drop.
        alertParams.f = alertParams.a.getText(R.string.reminder_dialog_not_working_content);
        materialAlertDialogBuilder.c(R.string.ok, new OkButtonListener(okAction));
        materialAlertDialogBuilder.b(R.string.reminder_dialog_contact_us, new ContactButtonListener(contactAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
        alertDialog.show();
        viewLifecycleOwner.c();
        viewLifecycleOwner.u.a(new DialogUtils.DialogLifecycleObserver(new DismissReminderDialogAction(alertDialog)));
    }

    /**
     * Has a message but no title. Cancel runs navigateUpAltAction, and OK runs
     * saveWithDateRangeAction.
     */
    public static void showSaveChangesDialog(dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, androidx.fragment.app.a1_2 viewLifecycleOwner, SaveWithDateRangeAction saveWithDateRangeAction, NavigateUpAltAction navigateUpAltAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        java.lang.String string = fragmentContextWrapper.getString(R.string.ots_save_changes);
        androidx.appcompat.app.AlertController.AlertParams alertParams = materialAlertDialogBuilder.a;
        alertParams.f = string;
        materialAlertDialogBuilder.b(R.string.cancel, new SaveChangesCancelListener(navigateUpAltAction));
        materialAlertDialogBuilder.c(R.string.ok, new PositiveButtonListener(saveWithDateRangeAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
        alertDialog.show();
        viewLifecycleOwner.c();
        viewLifecycleOwner.u.a(new DialogUtils.DialogLifecycleObserver(new DismissSaveChangesDialogAction(alertDialog)));
    }

    public static void showSkipCycleDialog(dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, androidx.fragment.app.a1_2 viewLifecycleOwner, SaveSettingsAction saveSettingsAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.d(R.string.ots_are_you_sure);
        // Joins two strings with one space: "A" and "B" become "A B".
        java.lang.String str = fragmentContextWrapper.getString(R.string.ots_you_have_not_entered_last_period) + " " + fragmentContextWrapper.getString(R.string.ots_skip_desc);
        androidx.appcompat.app.AlertController.AlertParams alertParams = materialAlertDialogBuilder.a;
        alertParams.f = str;
        materialAlertDialogBuilder.b(R.string.cancel, new DismissButtonListener());
        // Only OK carries an action, saveSettingsAction. Cancel's listener takes none.
        materialAlertDialogBuilder.c(R.string.ok, new ConfirmButtonListener(saveSettingsAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
        alertDialog.show();
        viewLifecycleOwner.c();
        viewLifecycleOwner.u.a(new DialogUtils.DialogLifecycleObserver(new DismissSkipCycleDialogAction(alertDialog)));
    }

    /**
     * OK runs saveAndExitAction. Cancel's listener is built without any action.
     */
    public static void showUnsetPeriodDialog(dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, androidx.fragment.app.a1_2 viewLifecycleOwner, SaveAndExitAction saveAndExitAction) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentContextWrapper, R.style.CustomAlertDialog);
        materialAlertDialogBuilder.d(R.string.ots_are_you_sure);
        java.lang.String string = fragmentContextWrapper.getString(R.string.ots_unset_period_warning);
        androidx.appcompat.app.AlertController.AlertParams alertParams = materialAlertDialogBuilder.a;
        alertParams.f = string;
        materialAlertDialogBuilder.b(R.string.cancel, new SkipButtonListener());
        materialAlertDialogBuilder.c(R.string.ok, new ApproveButtonListener(saveAndExitAction));
        final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
        alertDialog.show();
        viewLifecycleOwner.c();
        viewLifecycleOwner.u.a(new DialogUtils.DialogLifecycleObserver(new DismissUnsetPeriodDialogAction(alertDialog)));
    }

    // Runs the dismiss action when the view lifecycle pauses or is destroyed.
    public static final class DialogLifecycleObserver implements androidx.lifecycle.LifecycleObserver {
        /**
         * Runs on both ON_PAUSE and ON_DESTROY, so one dialog can be dismissed twice. The action
         * must tolerate a dialog that is already closed.
         */
        public final bc.a_2<qb.l_2> dismissAction;

        public DialogLifecycleObserver(bc.a_2<qb.l_2> dismissAction) {
            this.dismissAction = dismissAction;
        }

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        public final void onDestroy() {
            dismissAction.b();
        }

        /**
         * Dismissing on pause means the dialog does not come back when the screen resumes. The
         * user has to trigger it again.
         */
        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
        public final void onPause() {
            dismissAction.b();
        }
    }
}
