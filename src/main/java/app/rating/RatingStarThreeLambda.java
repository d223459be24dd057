package app.rating;

import functional.NoArgFunction;
import lambda.IntBox;
import lambda.LambdaBase;
import ratingui.DialogRatingBinding;
import unit.UnitValue;

public final class RatingStarThreeLambda extends LambdaBase implements NoArgFunction {
    /**
     * Same box the callback reads; it keeps the last tapped value.
     */
    public final IntBox ratingState;
    public final DialogRatingBinding binding;

    @Override
    public final Object invoke() {
        // The box is stored first, then the five stars are redrawn for a rating of 3.
        this.ratingState.value = 3;
        RatingStars.bindStars(this.binding, 3);
        return UnitValue.INSTANCE;
    }

    public RatingStarThreeLambda(IntBox ratingState, DialogRatingBinding binding) {
        super(0);
        this.ratingState = ratingState;
        this.binding = binding;
    }
}
