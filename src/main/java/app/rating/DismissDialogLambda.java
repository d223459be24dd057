/*
 * Kotlin no-argument function that dismisses the AlertDialog it was built with and returns Unit.
 */
package app.rating;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissDialogLambda extends Lambda implements Function0 {
    public final AlertDialog dialog;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogLambda(AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
