package app.rating;

import androidx.appcompat.app.AlertDialog;

import feedback.FeedbackDialogLambda;
import functional.OneArgFunction;
import lambda.LambdaBase;
import unit.UnitValue;

/**
 * Receives the chosen score, closes the dialog, then forwards the score.
 */
public final class RatingDialogCallback extends LambdaBase implements OneArgFunction {
    public final AlertDialog dialog;
    public final OneArgFunction<Integer, UnitValue> callback;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or this cast throws ClassCastException.
        int score = ((Number) obj).intValue();
        // The dialog is dismissed before the callback runs, so the callback never sees it open.
        this.dialog.dismiss();
        this.callback.invoke(score);
        return UnitValue.INSTANCE;
    }

    public RatingDialogCallback(AlertDialog dialog, FeedbackDialogLambda callback) {
        super(1);
        this.dialog = dialog;
        this.callback = callback;
    }
}
