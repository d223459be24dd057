/*
 * Handles a star rating picked by the user and branches on a threshold. Ratings below the
 * threshold open a non-cancelable feedback dialog. That dialog is inflated from a layout, bound to
 * its child views and styled from FeedbackStyles, and its radio group, submit button and close
 * icon are wired to the feedback callbacks. Ratings at or above the threshold open the app's store
 * listing through a market: VIEW intent instead. The caller's onRating function is always told the
 * star count first, before either branch runs.
 */
package feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.Unit;

import binding.FeedbackBinding;

import app.feedback.DismissDialogAction;
import app.feedback.FeedbackChoiceListener;
import app.feedback.FeedbackDialogCallback;
import app.feedback.FeedbackSubmitAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import rating.RatingDialogs;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.viewbinding.ViewBindings;

import m.tech.period_tracker.util.ViewUtilsKt;

/**
 * Kotlin function object of arity one, so invoke takes the star count boxed as a Number and
 * returns Unit.
 */
public final class FeedbackDialogLambda extends Lambda implements Function1 {
    /**
     * Star count at which the store listing is opened instead of the feedback dialog; lower counts
     * get the dialog.
     */
    public final int threshold;
    public final Context context;
    /**
     * Receives an Integer and a String from the dialog through FeedbackDialogCallback, which also
     * holds the dialog.
     */
    public final Function2<Integer, String, Unit> onFeedback;
    /**
     * Taken from RatingDialogs.INSTANCE and only null-checked in the feedback branch before the
     * dialog is built.
     */
    public final RatingDialogs host = RatingDialogs.INSTANCE;
    /**
     * Called with the star count on every invoke, ahead of either branch.
     */
    public final Function1<Integer, Unit> onRating;
    /**
     * Optional option texts, text appearances, backgrounds and radio drawable; each null entry
     * leaves the layout's own value or string resource in use.
     */
    public final FeedbackStyles feedbackStyles;

    /**
     * All five values are only stored here; nothing runs until invoke is called.
     */
    public FeedbackDialogLambda(Function1<Integer, Unit> onRating,
                         int threshold,
                         Context context,
                         FeedbackStyles feedbackStyles,
                         Function2<Integer, String, Unit> onFeedback) {
        // Arity one matches the single star-count argument of invoke.
        super(1);
        this.onRating = onRating;
        this.threshold = threshold;
        this.context = context;
        this.feedbackStyles = feedbackStyles;
        this.onFeedback = onFeedback;
    }

    @Override
    public final Object invoke(Object obj) {
        final int stars = ((Number) obj).intValue();
        this.onRating.invoke(Integer.valueOf(stars));

        // With threshold 4, a 3-star rating opens the feedback dialog, while a 4- or 5-star rating
        // falls through to the store intent below.
        if (stars < this.threshold) {
            RatingDialogs host = this.host;
            Context context = this.context;
            FeedbackStyles feedbackStyles = this.feedbackStyles;
            Function2<Integer, String, Unit> onFeedback = this.onFeedback;
            // These checks throw if any captured value is null, before any view is inflated.
            Intrinsics.checkNotNullParameter(host, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(feedbackStyles, "feedbackStyles");
            Intrinsics.checkNotNullParameter(onFeedback, "onFeedback");

            // Inflated with no parent, so the view is attached only later through the dialog's
            // setView.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null, false);
            // id of the view reported when a required child is missing
            int missingId = R.id.button_submit;
            // Each lookup below sets missingId to the next id first, so a failed lookup leaves
            // missingId naming exactly the view that was not found. For example, if
            // feedback_container is absent, missingId is still feedback_container when the chain
            // exits and reaches the throw.
            AppCompatTextView buttonSubmit = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.button_submit);
            if (buttonSubmit != null) {
                missingId = R.id.feedback_container;
                LinearLayoutCompat feedbackContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.feedback_container);
                if (feedbackContainer != null) {
                    missingId = R.id.image_cancel;
                    AppCompatImageView imageCancel = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_cancel);
                    if (imageCancel != null) {
                        missingId = R.id.input_other;
                        AppCompatEditText inputOther = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.input_other);
                        if (inputOther != null) {
                            missingId = R.id.radio_fb_five;
                            MaterialRadioButton radioFive = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_fb_five);
                            if (radioFive != null) {
                                missingId = R.id.radio_fb_four;
                                MaterialRadioButton radioFour = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_fb_four);
                                if (radioFour != null) {
                                    missingId = R.id.radio_fb_one;
                                    MaterialRadioButton radioOne = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_fb_one);
                                    if (radioOne != null) {
                                        missingId = R.id.radio_fb_other;
                                        MaterialRadioButton radioOther = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_fb_other);
                                        if (radioOther != null) {
                                            missingId = R.id.radio_fb_three;
                                            MaterialRadioButton radioThree = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_fb_three);
                                            if (radioThree != null) {
                                                missingId = R.id.radio_fb_two;
                                                MaterialRadioButton radioTwo = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_fb_two);
                                                if (radioTwo != null) {
                                                    missingId = R.id.radio_group;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group);
                                                    if (radioGroup != null) {
                                                        missingId = R.id.text_title;
                                                        AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_title);
                                                        if (textTitle != null) {
                                                            // The root of the layout must be a ConstraintLayout,
                                                            // or this cast throws.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // The binding bundles the root and all twelve
                                                            // children so the listeners below can reach any of
                                                            // them.
                                                            FeedbackBinding binding = new FeedbackBinding(root, buttonSubmit, feedbackContainer, imageCancel, inputOther, radioFive, radioFour, radioOne, radioOther, radioThree, radioTwo, radioGroup, textTitle);
                                                            // setCancelable(false) stops back presses and
                                                            // outside touches from closing the dialog, so the
                                                            // close icon and the submit path are the only ways
                                                            // out.
                                                            AlertDialog dialog = new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
                                                            Window window = dialog.getWindow();
                                                            if (window != null) {
                                                                // A transparent window background lets the layout's
                                                                // own background and shape show instead of the
                                                                // default dialog frame.
                                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                                            }
                                                            // The dialog is shown before the texts, styles and
                                                            // listeners are applied; every later step changes
                                                            // views that are already on screen.
                                                            dialog.show();
                                                            // Pairs onFeedback with the dialog, so the submit
                                                            // action can report feedback and also reach the
                                                            // dialog.
                                                            FeedbackDialogCallback callback = new FeedbackDialogCallback(onFeedback, dialog);
                                                            String option1Text = feedbackStyles.option1Text;
                                                            String option2Text = feedbackStyles.option2Text;
                                                            String option3Text = feedbackStyles.option3Text;
                                                            String option4Text = feedbackStyles.option4Text;
                                                            String option5Text = feedbackStyles.option5Text;
                                                            // Each null option text falls back to its string
                                                            // resource fb_1 to fb_5, resolved through the root
                                                            // view's context.
                                                            if (option1Text == null) {
                                                                option1Text = root.getContext().getString(R.string.fb_1);
                                                                Intrinsics.checkNotNullExpressionValue(option1Text, "binding.root.context.getString(R.string.fb_1)");
                                                            }
                                                            if (option2Text == null) {
                                                                option2Text = root.getContext().getString(R.string.fb_2);
                                                                Intrinsics.checkNotNullExpressionValue(option2Text, "binding.root.context.getString(R.string.fb_2)");
                                                            }
                                                            if (option3Text == null) {
                                                                option3Text = root.getContext().getString(R.string.fb_3);
                                                                Intrinsics.checkNotNullExpressionValue(option3Text, "binding.root.context.getString(R.string.fb_3)");
                                                            }
                                                            if (option4Text == null) {
                                                                option4Text = root.getContext().getString(R.string.fb_4);
                                                                Intrinsics.checkNotNullExpressionValue(option4Text, "binding.root.context.getString(R.string.fb_4)");
                                                            }
                                                            if (option5Text == null) {
                                                                option5Text = root.getContext().getString(R.string.fb_5);
                                                                Intrinsics.checkNotNullExpressionValue(option5Text, "binding.root.context.getString(R.string.fb_5)");
                                                            }

                                                            // Option n goes to the radio button named for n. The
                                                            // "other" button gets no text here, so it keeps
                                                            // whatever the layout gives it.
                                                            radioOne.setText(option1Text);
                                                            radioTwo.setText(option2Text);
                                                            radioThree.setText(option3Text);
                                                            radioFour.setText(option4Text);
                                                            radioFive.setText(option5Text);

                                                            // Every style entry is a nullable resource id, and a
                                                            // null entry skips its setter so the layout default
                                                            // stays.
                                                            Integer titleTextAppearance = feedbackStyles.titleTextAppearance;
                                                            Integer optionTextAppearance = feedbackStyles.optionTextAppearance;
                                                            Integer inputTextAppearance = feedbackStyles.inputTextAppearance;
                                                            Integer submitTextAppearance = feedbackStyles.submitTextAppearance;
                                                            Integer containerBackground = feedbackStyles.containerBackground;
                                                            Integer submitBackground = feedbackStyles.submitBackground;
                                                            Integer inputBackground = feedbackStyles.inputBackground;
                                                            Integer radioButtonDrawable = feedbackStyles.radioButtonDrawable;

                                                            if (titleTextAppearance != null) {
                                                                textTitle.setTextAppearance(titleTextAppearance.intValue());
                                                            }
                                                            // One text appearance covers all six radio buttons,
                                                            // including "other".
                                                            if (optionTextAppearance != null) {
                                                                int intValue = optionTextAppearance.intValue();
                                                                radioOne.setTextAppearance(intValue);
                                                                radioTwo.setTextAppearance(intValue);
                                                                radioThree.setTextAppearance(intValue);
                                                                radioFour.setTextAppearance(intValue);
                                                                radioFive.setTextAppearance(intValue);
                                                                radioOther.setTextAppearance(intValue);
                                                            }
                                                            // One button drawable resource replaces the check
                                                            // indicator on all six radio buttons.
                                                            if (radioButtonDrawable != null) {
                                                                int drawableRes = radioButtonDrawable.intValue();
                                                                radioOne.setButtonDrawable(drawableRes);
                                                                radioTwo.setButtonDrawable(drawableRes);
                                                                radioThree.setButtonDrawable(drawableRes);
                                                                radioFour.setButtonDrawable(drawableRes);
                                                                radioFive.setButtonDrawable(drawableRes);
                                                                radioOther.setButtonDrawable(drawableRes);
                                                            }
                                                            if (inputTextAppearance != null) {
                                                                inputOther.setTextAppearance(inputTextAppearance.intValue());
                                                            }
                                                            if (submitTextAppearance != null) {
                                                                buttonSubmit.setTextAppearance(submitTextAppearance.intValue());
                                                            }
                                                            // These set background resources on the container,
                                                            // submit button and input field independently, each
                                                            // only when its entry is non-null.
                                                            if (containerBackground != null) {
                                                                feedbackContainer.setBackgroundResource(containerBackground.intValue());
                                                            }
                                                            if (submitBackground != null) {
                                                                buttonSubmit.setBackgroundResource(submitBackground.intValue());
                                                            }
                                                            if (inputBackground != null) {
                                                                inputOther.setBackgroundResource(inputBackground.intValue());
                                                            }

                                                            // Shared state between the choice listener and the
                                                            // submit action. The int starts at 0 until a radio
                                                            // choice changes it.
                                                            final IntRef chosenStars = new IntRef();
                                                            // Starts as an empty string so the submit action
                                                            // reads a non-null value even when no choice has
                                                            // been made.
                                                            final ObjectRef originalFeedback = new ObjectRef<>();
                                                            originalFeedback.element = "";
                                                            // The choice listener writes into the same two refs
                                                            // that the submit action reads, so what the user
                                                            // picked reaches submission without any extra
                                                            // fields.
                                                            radioGroup.setOnCheckedChangeListener(new FeedbackChoiceListener(binding, originalFeedback, chosenStars));
                                                            // Uses debounced click listeners so rapid taps on
                                                            // submit or close are not handled as separate
                                                            // clicks.
                                                            ViewUtilsKt.setDebouncedClickListener(buttonSubmit, new FeedbackSubmitAction(chosenStars, originalFeedback, binding, callback));
                                                            // The close icon only dismisses the dialog and does
                                                            // not call onFeedback.
                                                            ViewUtilsKt.setDebouncedClickListener(imageCancel, new DismissDialogAction(dialog));
                                                            return Unit.INSTANCE;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null, and reports that view's resource
            // name from missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Store branch for ratings at or above the threshold. The market: URI carries this app's
        // package name, so the store opens on its own listing.
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            context.startActivity(intent);
            return Unit.INSTANCE;
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            return Unit.INSTANCE;
        }
    }
}
