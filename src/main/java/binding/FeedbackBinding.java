/*
 * Holds the views of a feedback dialog under a ConstraintLayout root: a title, a cancel image, a
 * RadioGroup with six MaterialRadioButton choices, a free-text input and a submit text view. Every
 * field is final and set once by the constructor. Nothing here reads or changes the state of any
 * view.
 */
package binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Views of layout dialog_feedback, gathered by FeedbackDialogLambda in this constructor's order;
 * FeedbackChoiceListener and FeedbackSubmitAction read them.
 */
public final class FeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView buttonSubmit;
    @NonNull
    public final LinearLayoutCompat feedbackContainer;
    @NonNull
    public final AppCompatImageView imageCancel;
    /** input_other */
    @NonNull
    public final AppCompatEditText otherFeedbackInput;
    /** radio_fb_five */
    @NonNull
    public final MaterialRadioButton feedbackFive;
    /** radio_fb_four */
    @NonNull
    public final MaterialRadioButton feedbackFour;
    /** radio_fb_one */
    @NonNull
    public final MaterialRadioButton feedbackOne;
    /**
     * Kept next to otherFeedbackInput, but the binding does not link the two. Any tie between
     * picking this button and the text input lives in the code that reads them.
     */
    @NonNull
    public final MaterialRadioButton radioFbOther;
    /** radio_fb_three */
    @NonNull
    public final MaterialRadioButton feedbackThree;
    /** radio_fb_two */
    @NonNull
    public final MaterialRadioButton feedbackTwo;
    /**
     * Both the group and each of its buttons are kept, so a selection can be read from the group
     * or checked button by button.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Takes thirteen arguments. The six MaterialRadioButton parameters come in the order five,
     * four, one, other, three, two, which is alphabetical by name, not numeric. A caller that
     * passes them from one to five still compiles but wires each field to the wrong button.
     */
    public FeedbackBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView buttonSubmit,
            @NonNull LinearLayoutCompat feedbackContainer, @NonNull AppCompatImageView imageCancel,
            @NonNull AppCompatEditText otherFeedbackInput, @NonNull MaterialRadioButton feedbackFive,
            @NonNull MaterialRadioButton feedbackFour, @NonNull MaterialRadioButton feedbackOne,
            @NonNull MaterialRadioButton radioFbOther, @NonNull MaterialRadioButton feedbackThree,
            @NonNull MaterialRadioButton feedbackTwo, @NonNull RadioGroup radioGroup,
            @NonNull AppCompatTextView textTitle) {
        this.root = root;
        this.buttonSubmit = buttonSubmit;
        this.feedbackContainer = feedbackContainer;
        this.imageCancel = imageCancel;
        this.otherFeedbackInput = otherFeedbackInput;
        this.feedbackFive = feedbackFive;
        this.feedbackFour = feedbackFour;
        this.feedbackOne = feedbackOne;
        this.radioFbOther = radioFbOther;
        this.feedbackThree = feedbackThree;
        this.feedbackTwo = feedbackTwo;
        this.radioGroup = radioGroup;
        this.textTitle = textTitle;
    }

    /**
     * Typed as View even though the field is a ConstraintLayout; callers that need layout methods
     * read root directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
