package app.feedback;

import androidx.appcompat.app.AlertDialog;

import app.functional.Function0;

import internal.Lambda;

import core.Unit;

/**
 * Closes the dialog without invoking any feedback callback, so no choice is reported.
 */
public final class DismissDialogAction extends Lambda implements Function0<Unit> {
    public final AlertDialog $dialog;

    public DismissDialogAction(AlertDialog $dialog) {
        super(0);
        this.$dialog = $dialog;
    }

    @Override
    public final Unit invoke() {
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
