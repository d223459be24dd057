/*
 * Kotlin no-argument function that passes the rating held in an IntRef to a one-argument callback.
 */
package app.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RatingCallbackLambda extends Lambda implements Function0 {
    public final Function1<Integer, Unit> callback;
    public final Ref.IntRef ratingState;

    @Override
    public final Object invoke() {
        // element is read when invoke runs, so any value written to the IntRef after construction
        // is what the callback receives.
        this.callback.invoke(ratingState.element);
        return Unit.INSTANCE;
    }

    public RatingCallbackLambda(RatingDialogCallback callback, Ref.IntRef ratingState) {
        super(0);
        this.callback = callback;
        this.ratingState = ratingState;
    }
}
