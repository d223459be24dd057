/*
 * Kotlin one-argument function that closes the dialog and then forwards the score to the callback.
 */
package app.rating;

import androidx.appcompat.app.AlertDialog;

import feedback.FeedbackDialogLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RatingDialogCallback extends Lambda implements Function1 {
    public final AlertDialog dialog;
    public final Function1<Integer, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed through Number, and a non-Number throws ClassCastException. The
        // dialog is dismissed before the callback runs.
        int score = ((Number) obj).intValue();
        this.dialog.dismiss();
        this.callback.invoke(score);
        return Unit.INSTANCE;
    }

    public RatingDialogCallback(AlertDialog dialog, FeedbackDialogLambda callback) {
        super(1);
        this.dialog = dialog;
        this.callback = callback;
    }
}
