/*
 * Two-argument function that forwards a choice number and feedback text to the wrapped callback
 * and then dismisses the dialog. The dialog closes only after the callback returns, so an
 * exception thrown by the callback skips the dismiss.
 */
package app.feedback;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FeedbackDialogCallback extends Lambda implements Function2 {
    public final Function2<Integer, String, Unit> $callback;
    public final AlertDialog $dialog;

    public FeedbackDialogCallback(Function2<? super Integer, ? super String, Unit> $callback, AlertDialog $dialog) {
        super(2);
        this.$callback = (Function2<Integer, String, Unit>) $callback;
        this.$dialog = $dialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int choice = ((Number) p1).intValue();
        String feedback = (String) p2;
        this.$callback.invoke(choice, feedback);
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }

}
