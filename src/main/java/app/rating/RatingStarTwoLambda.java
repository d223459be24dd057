/*
 * Kotlin no-argument function that stores a rating of 2 in the IntRef and redraws the dialog's
 * stars for 2.
 */
package app.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import ratingui.DialogRatingBinding;
import kotlin.Unit;

public final class RatingStarTwoLambda extends Lambda implements Function0 {
    public final Ref.IntRef ratingState;
    public final DialogRatingBinding binding;

    @Override
    public final Object invoke() {
        // Writes the same element field that RatingCallbackLambda reads from its IntRef, then
        // bindStars redraws every star.
        this.ratingState.element = 2;
        RatingStars.bindStars(this.binding, 2);
        return Unit.INSTANCE;
    }

    public RatingStarTwoLambda(Ref.IntRef ratingState, DialogRatingBinding binding) {
        super(0);
        this.ratingState = ratingState;
        this.binding = binding;
    }
}
