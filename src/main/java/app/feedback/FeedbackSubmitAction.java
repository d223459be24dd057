/*
 * Runs when feedback is submitted. It ignores the press until an option is chosen, pulls the typed
 * text for the free-text option, and passes the choice and text to the callback. When that
 * callback is a FeedbackDialogCallback, the dialog is also closed.
 */
package app.feedback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import binding.FeedbackBinding;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class FeedbackSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function2<Integer, String, Unit> $callback;
    public final IntRef $choice;
    public final FeedbackBinding $binding;
    public final ObjectRef<String> $feedback;

    public FeedbackSubmitAction(IntRef $choice, ObjectRef<String> $feedback, FeedbackBinding $binding, FeedbackDialogCallback $callback) {
        super(0);
        this.$choice = $choice;
        this.$feedback = $feedback;
        this.$binding = $binding;
        this.$callback = $callback;
    }

    @Override
    public final Unit invoke() {
        // 0 means nothing selected yet; 6 is the free-text option.
        if (this.$choice.element == 0) return Unit.INSTANCE;
        if (this.$choice.element == 6) {
            // String.valueOf turns a null Editable into the text "null" rather than throwing. For
            // choices 1 to 5, the text already in the feedback cell is sent unchanged.
            this.$feedback.element = String.valueOf(this.$binding.otherFeedbackInput.getText());
        }
        Function2<Integer, String, Unit> callback = this.$callback;
        Integer choice = this.$choice.element;
        String feedback = this.$feedback.element;
        callback.invoke(choice, feedback);
        return Unit.INSTANCE;
    }

}
