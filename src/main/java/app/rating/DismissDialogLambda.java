package app.rating;

import androidx.appcompat.app.AlertDialog;

import functional.NoArgFunction;
import lambda.LambdaBase;
import unit.UnitValue;

/**
 * Closes the rating dialog without reporting a score.
 */
public final class DismissDialogLambda extends LambdaBase implements NoArgFunction {
    public final AlertDialog dialog;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return UnitValue.INSTANCE;
    }

    public DismissDialogLambda(AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
