/*
 * Reacts to selection changes in a feedback RadioGroup by recording which option was picked and
 * the text that goes with it. It writes into shared IntRef and ObjectRef cells that another
 * object, such as FeedbackSubmitAction, reads later. Preset options copy their label text, and any
 * other id reveals a free-text field instead.
 */
package app.feedback;

import android.widget.RadioGroup;

import binding.FeedbackBinding;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class FeedbackChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedbackBinding $binding;
    public final ObjectRef<String> $feedback;
    public final IntRef $choice;

    public FeedbackChoiceListener(FeedbackBinding $binding, ObjectRef<String> $feedback, IntRef $choice) {
        this.$binding = $binding;
        this.$feedback = $feedback;
        this.$choice = $choice;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int selected;
        // Options 1 to 5 each hide the free-text field (visibility 8 is GONE) and copy that
        // option's label into the feedback cell, so picking the second option stores its label and
        // choice 2.
        if (checkedId == R.id.radio_fb_one) {
            this.$binding.otherFeedbackInput.setVisibility(8);
            this.$feedback.element = this.$binding.feedbackOne.getText().toString();
            selected = 1;
        } else if (checkedId == R.id.radio_fb_two) {
            this.$binding.otherFeedbackInput.setVisibility(8);
            this.$feedback.element = this.$binding.feedbackTwo.getText().toString();
            selected = 2;
        } else if (checkedId == R.id.radio_fb_three) {
            this.$binding.otherFeedbackInput.setVisibility(8);
            this.$feedback.element = this.$binding.feedbackThree.getText().toString();
            selected = 3;
        } else if (checkedId == R.id.radio_fb_four) {
            this.$binding.otherFeedbackInput.setVisibility(8);
            this.$feedback.element = this.$binding.feedbackFour.getText().toString();
            selected = 4;
        } else if (checkedId == R.id.radio_fb_five) {
            this.$binding.otherFeedbackInput.setVisibility(8);
            this.$feedback.element = this.$binding.feedbackFive.getText().toString();
            selected = 5;
        } else {
            // Any other option switches to free-text feedback.
            this.$binding.otherFeedbackInput.setVisibility(0);
            selected = 6;
        }
        this.$choice.element = selected;
    }

}
