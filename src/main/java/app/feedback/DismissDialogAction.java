/*
 * Zero-argument function that closes the AlertDialog it was built with and returns Unit, for use
 * wherever a no-argument callback is expected.
 */
package app.feedback;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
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
