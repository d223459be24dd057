package app.rating;

import functional.NoArgFunction;
import lambda.IntBox;
import lambda.LambdaBase;
import ratingui.DialogRatingBinding;
import unit.UnitValue;

/**
 * Lambda implementations for rating dialog functionality
 */
public final class RatingStarOneLambda extends LambdaBase implements NoArgFunction {
    /**
     * Shared box that RatingCallbackLambda reads later, so it holds the last tapped star.
     */
    public final IntBox ratingState;
    public final DialogRatingBinding binding;

    @Override
    public final Object invoke() {
        // The box is set before redrawing, so the callback sees 1 even if drawing fails.
        this.ratingState.value = 1;
        RatingStars.bindStars(this.binding, 1);
        return UnitValue.INSTANCE;
    }

    public RatingStarOneLambda(IntBox ratingState, DialogRatingBinding binding) {
        super(0);
        this.ratingState = ratingState;
        this.binding = binding;
    }
}
