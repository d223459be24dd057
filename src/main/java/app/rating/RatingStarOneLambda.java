/*
 * Kotlin no-argument function that stores a rating of 1 in the IntRef and has RatingStars redraw
 * the dialog for 1.
 */
package app.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import ratingui.DialogRatingBinding;
import kotlin.Unit;

/**
 * Lambda implementations for rating dialog functionality
 */
public final class RatingStarOneLambda extends Lambda implements Function0 {
    public final Ref.IntRef ratingState;
    public final DialogRatingBinding binding;

    @Override
    public final Object invoke() {
        // Writes the same element field that RatingCallbackLambda reads from its IntRef. bindStars
        // then resets all five stars and fills only the first.
        this.ratingState.element = 1;
        RatingStars.bindStars(this.binding, 1);
        return Unit.INSTANCE;
    }

    public RatingStarOneLambda(Ref.IntRef ratingState, DialogRatingBinding binding) {
        super(0);
        this.ratingState = ratingState;
        this.binding = binding;
    }
}
