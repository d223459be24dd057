package app.feedback;

import androidx.appcompat.app.AlertDialog;

import app.functional.BinaryFunction;

import internal.Lambda;

import core.Unit;

/**
 * Wraps the caller's callback so the dialog is dismissed after it runs. The caller receives the
 * choice unboxed as an int.
 */
public final class FeedbackDialogCallback extends Lambda implements BinaryFunction {
    public final BinaryFunction<Integer, String, Unit> $callback;
    public final AlertDialog $dialog;

    public FeedbackDialogCallback(BinaryFunction<? super Integer, ? super String, Unit> $callback, AlertDialog $dialog) {
        super(2);
        this.$callback = (BinaryFunction<Integer, String, Unit>) $callback;
        this.$dialog = $dialog;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int choice = ((Number) p1).intValue();
        String feedback = (String) p2;
        this.$callback.apply(choice, feedback);
        // Dismissal follows the callback; if the callback throws, the dialog stays open.
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }

}
