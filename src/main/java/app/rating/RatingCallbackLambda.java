package app.rating;

import functional.NoArgFunction;
import functional.OneArgFunction;
import lambda.IntBox;
import lambda.LambdaBase;
import unit.UnitValue;

/**
 * Passes the current rating to the callback when the submit action fires.
 */
public final class RatingCallbackLambda extends LambdaBase implements NoArgFunction {
    public final OneArgFunction<Integer, UnitValue> callback;
    public final IntBox ratingState;

    @Override
    public final Object invoke() {
        // Reads the box at call time, not at construction, so the last tap wins.
        this.callback.invoke(ratingState.value);
        return UnitValue.INSTANCE;
    }

    public RatingCallbackLambda(RatingDialogCallback callback, IntBox ratingState) {
        super(0);
        this.callback = callback;
        this.ratingState = ratingState;
    }
}
