/*
 * Builds and shows the star-rating dialog. It inflates the rating layout, requires every named
 * child view, styles them, plays a staggered star intro and wires the star, rate and close taps.
 * The rating styles are reused to build the feedback styles, which go with both caller callbacks
 * into a FeedbackDialogLambda. RatingDialogCallback pairs that lambda with the shown dialog and is
 * handed to the rate button's handler, together with a star count holder shared with the star
 * handlers. It inflates views and calls show() directly, so call it on the main thread with a
 * context that can host a dialog.
 */
package m.tech.period_tracker.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import ratingui.DialogRatingBinding;
import feedback.FeedbackStyles;
import feedback.FeedbackDialogLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.rating.DismissDialogLambda;
import app.rating.RatingCallbackLambda;
import app.rating.RatingDialogCallback;
import app.rating.RatingStarFiveLambda;
import app.rating.RatingStarFourLambda;
import app.rating.RatingStarOneLambda;
import app.rating.RatingStarThreeLambda;
import app.rating.RatingStarTwoLambda;
import rating.RatingStyle;
import kotlin.jvm.internal.Ref.IntRef;
import tasks.RunnableAction;
import androidx.viewbinding.ViewBindings;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class RateDialogHelper {
    /**
     * Neither callback is called here. Both are only stored in the FeedbackDialogLambda, for the
     * dialog's handlers to use later.
     */
    public static void showRateDialog(Context context, Function1 onPositivePressed, Function2 onRateSubmitted) {
        RatingStyle ratingStyle = new RatingStyle();
        // Each chained assignment stores a resource in ratingStyle and keeps a local copy, so the
        // feedback styles below reuse the same title, body, button and background resources.
        Integer titleStyle = ratingStyle.titleStyle = R.style.RatingTitleTextStyle;
        Integer bodyStyle = ratingStyle.bodyStyle = R.style.RatingBodyTextStyle;
        ratingStyle.recommendStyle = R.style.RatingRecommendTextStyle;
        Integer rateButtonStyle = ratingStyle.rateButtonStyle = R.style.RatingButtonRateTextStyle;
        Integer dialogBackgroundDrawable = ratingStyle.dialogBackground = R.drawable.custom_background_dialog_rate;
        // This one drawable is the background of both this dialog's rate button and the feedback
        // dialog's positive button.
        Integer positiveBtnBackgroundDrawable = R.drawable.custom_button_rate;
        // Read back from ratingStyle into the locals applied after show(). Every field was just
        // set from an int resource id, so none of the null checks below fails here.
        Integer titleAppearance = ratingStyle.titleStyle;
        Integer bodyAppearance = ratingStyle.bodyStyle;
        Integer recommendAppearance = ratingStyle.recommendStyle;
        Integer rateButtonAppearance = ratingStyle.rateButtonStyle;
        Integer containerBackground = ratingStyle.dialogBackground;
        // Filled field by field and then passed to the FeedbackStyles constructor directly. The
        // five option texts come from the caller's context, so they follow its locale.
        FeedbackStyles.Builder feedbackBuilder = new FeedbackStyles.Builder();
        feedbackBuilder.text1 = context.getString(R.string.fb_1);
        feedbackBuilder.text2 = context.getString(R.string.fb_2);
        feedbackBuilder.text3 = context.getString(R.string.fb_3);
        feedbackBuilder.text4 = context.getString(R.string.fb_4);
        feedbackBuilder.text5 = context.getString(R.string.fb_5);
        feedbackBuilder.titleStyle = titleStyle;
        feedbackBuilder.bodyStyle = bodyStyle;
        feedbackBuilder.feedbackInputStyle = R.style.FeedbackInputTextStyle;
        // The feedback submit button takes the same text style as the rate button.
        feedbackBuilder.feedbackSubmitButtonStyle = rateButtonStyle;
        feedbackBuilder.dialogBackgroundDrawable = dialogBackgroundDrawable;
        feedbackBuilder.positiveBtnBackgroundDrawable = positiveBtnBackgroundDrawable;
        feedbackBuilder.feedbackInputBackgroundDrawable = R.drawable.custom_input_feedback;
        // The radio background goes only to the constructor and never through the builder.
        Integer radioBtnBackgroundDrawable = R.drawable.custom_background_radio_dialog;
        FeedbackStyles feedbackStyles = new FeedbackStyles(feedbackBuilder.text1, feedbackBuilder.text2, feedbackBuilder.text3, feedbackBuilder.text4, feedbackBuilder.text5, feedbackBuilder.titleStyle, feedbackBuilder.bodyStyle, feedbackBuilder.feedbackInputStyle, feedbackBuilder.feedbackInputBackgroundDrawable, feedbackBuilder.feedbackSubmitButtonStyle, feedbackBuilder.positiveBtnBackgroundDrawable, feedbackBuilder.dialogBackgroundDrawable, radioBtnBackgroundDrawable);
        // Bundles both caller callbacks, the context and the feedback styles; RatingDialogCallback
        // below pairs it with the dialog.
        FeedbackDialogLambda lambda = new FeedbackDialogLambda(onPositivePressed, 5, context, feedbackStyles, onRateSubmitted);
        // Inflated with no parent, so the root's own layout params are not applied; the tree
        // becomes the dialog's content below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null, false);
        // Every required view must be present; otherwise the id of the missing one is reported.
        int i = R.id.button_rate;
        // findChildViewById searches rootView's descendants by id and gives null when nothing
        // matches, which is what each check below tests.
        AppCompatTextView rateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.button_rate);
        if (rateButton != null) {
            i = R.id.image_background_star_five;
            AppCompatImageView starFiveBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_background_star_five);
            if (starFiveBackground != null) {
                i = R.id.image_background_star_four;
                AppCompatImageView starFourBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_background_star_four);
                if (starFourBackground != null) {
                    i = R.id.image_background_star_one;
                    AppCompatImageView starOneBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_background_star_one);
                    if (starOneBackground != null) {
                        i = R.id.image_background_star_three;
                        AppCompatImageView starThreeBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_background_star_three);
                        if (starThreeBackground != null) {
                            i = R.id.image_background_star_two;
                            AppCompatImageView starTwoBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_background_star_two);
                            if (starTwoBackground != null) {
                                i = R.id.image_cancel;
                                AppCompatImageView cancelImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_cancel);
                                if (cancelImage != null) {
                                    i = R.id.image_rate_level;
                                    AppCompatImageView rateLevelImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_rate_level);
                                    if (rateLevelImage != null) {
                                        i = R.id.image_star_five;
                                        AppCompatImageView starFive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_star_five);
                                        if (starFive != null) {
                                            i = R.id.image_star_four;
                                            AppCompatImageView starFour = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_star_four);
                                            if (starFour != null) {
                                                i = R.id.image_star_one;
                                                AppCompatImageView starOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_star_one);
                                                if (starOne != null) {
                                                    i = R.id.image_star_three;
                                                    AppCompatImageView starThree = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_star_three);
                                                    if (starThree != null) {
                                                        i = R.id.image_star_two;
                                                        AppCompatImageView starTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_star_two);
                                                        if (starTwo != null) {
                                                            i = R.id.image_the_best;
                                                            AppCompatImageView theBestImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_the_best);
                                                            if (theBestImage != null) {
                                                                i = R.id.layoutText;
                                                                // layoutText and linear_rate_stars must exist, but
                                                                // neither is passed into the binding.
                                                                LinearLayoutCompat textLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layoutText);
                                                                if (textLayout != null) {
                                                                    i = R.id.linear_rate_stars;
                                                                    LinearLayoutCompat starsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.linear_rate_stars);
                                                                    if (starsLayout != null) {
                                                                        i = R.id.rate_container;
                                                                        ConstraintLayout rateContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rate_container);
                                                                        if (rateContainer != null) {
                                                                            i = R.id.text_body;
                                                                            AppCompatTextView bodyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_body);
                                                                            if (bodyText != null) {
                                                                                i = R.id.text_the_best;
                                                                                AppCompatTextView theBestText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_the_best);
                                                                                if (theBestText != null) {
                                                                                    i = R.id.text_title;
                                                                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
                                                                                    if (titleText != null) {
                                                                                        // The layout root must be a ConstraintLayout, or
                                                                                        // this cast throws ClassCastException.
                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                        // The binding is what the delayed runnables and the
                                                                                        // five star handlers receive, so they all work on
                                                                                        // these same views.
                                                                                        DialogRatingBinding binding = new DialogRatingBinding(rootLayout, rateButton, starFiveBackground, starFourBackground, starOneBackground, starThreeBackground, starTwoBackground, cancelImage, rateLevelImage, starFive, starFour, starOne, starThree, starTwo, theBestImage, rateContainer, bodyText, theBestText, titleText);
                                                                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                                                        builder.setView(rootLayout);
                                                                                        // Not cancelable, so neither a back press nor a
                                                                                        // touch outside closes it; the close image's handler
                                                                                        // dismisses it instead.
                                                                                        builder.setCancelable(false);
                                                                                        // create() builds the dialog and its window without
                                                                                        // showing it, which lets the window background be
                                                                                        // replaced before show().
                                                                                        AlertDialog dialog = builder.create();
                                                                                        Window window = dialog.getWindow();
                                                                                        if (window != null) {
                                                                                            // Color 0 is fully transparent, so only the
                                                                                            // backgrounds inside the layout are drawn.
                                                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                                                        }
                                                                                        // Shown before styling and animating. The view tree
                                                                                        // is already the dialog's content, so the later
                                                                                        // changes land on the visible dialog.
                                                                                        dialog.show();
                                                                                        // Created after show() and passed to the rate
                                                                                        // button's handler along with the shown dialog.
                                                                                        RatingDialogCallback ratingDialogCallback = new RatingDialogCallback(dialog, lambda);
                                                                                        if (titleAppearance != null) {
                                                                                            // setTextAppearance(int) without a context needs API
                                                                                            // 23 or newer.
                                                                                            titleText.setTextAppearance(titleAppearance.intValue());
                                                                                        }
                                                                                        if (bodyAppearance != null) {
                                                                                            bodyText.setTextAppearance(bodyAppearance.intValue());
                                                                                        }
                                                                                        if (recommendAppearance != null) {
                                                                                            theBestText.setTextAppearance(recommendAppearance.intValue());
                                                                                        }
                                                                                        if (rateButtonAppearance != null) {
                                                                                            rateButton.setTextAppearance(rateButtonAppearance.intValue());
                                                                                        }
                                                                                        if (containerBackground != null) {
                                                                                            // The container gets the same dialog background
                                                                                            // resource that the feedback dialog uses.
                                                                                            rateContainer.setBackgroundResource(containerBackground.intValue());
                                                                                        }
                                                                                        if (positiveBtnBackgroundDrawable != null) {
                                                                                            rateButton.setBackgroundResource(positiveBtnBackgroundDrawable.intValue());
                                                                                        }
                                                                                        // Glide is bound to rootLayout, so the load follows
                                                                                        // the lifecycle of the screen hosting that view and
                                                                                        // finishes asynchronously.
                                                                                        Glide.with(rootLayout).load(R.drawable.ic_star_best).into(rateLevelImage);
                                                                                        // Disabled views deliver no clicks, so the star
                                                                                        // handlers set below stay silent until something
                                                                                        // enables the stars again.
                                                                                        starOne.setEnabled(false);
                                                                                        starTwo.setEnabled(false);
                                                                                        starThree.setEnabled(false);
                                                                                        starFour.setEnabled(false);
                                                                                        starFive.setEnabled(false);
                                                                                        // Intro animation: stars fill in one after another, then their backgrounds fade in.
                                                                                        starOne.startAnimation(AnimationUtils.loadAnimation(starOne.getContext(), R.anim.anim_scale1));
                                                                                        // Each star gets its filled image at once. The
                                                                                        // stagger comes only from the five different
                                                                                        // animation resources, since every swap and
                                                                                        // animation start here happens in the same pass.
                                                                                        starOne.setImageResource(R.drawable.ic_star_filled);
                                                                                        starTwo.startAnimation(AnimationUtils.loadAnimation(starTwo.getContext(), R.anim.anim_scale2));
                                                                                        starTwo.setImageResource(R.drawable.ic_star_filled);
                                                                                        starThree.startAnimation(AnimationUtils.loadAnimation(starThree.getContext(), R.anim.anim_scale3));
                                                                                        starThree.setImageResource(R.drawable.ic_star_filled);
                                                                                        starFour.startAnimation(AnimationUtils.loadAnimation(starFour.getContext(), R.anim.anim_scale4));
                                                                                        starFour.setImageResource(R.drawable.ic_star_filled);
                                                                                        starFive.startAnimation(AnimationUtils.loadAnimation(starFive.getContext(), R.anim.anim_scale5));
                                                                                        starFive.setImageResource(R.drawable.ic_star_filled);
                                                                                        starOneBackground.startAnimation(AnimationUtils.loadAnimation(starOneBackground.getContext(), R.anim.anim_alpha1));
                                                                                        // Each background becomes visible at the moment its
                                                                                        // alpha animation starts, so the animation governs
                                                                                        // how it appears.
                                                                                        starOneBackground.setVisibility(View.VISIBLE);
                                                                                        starTwoBackground.startAnimation(AnimationUtils.loadAnimation(starTwoBackground.getContext(), R.anim.anim_alpha2));
                                                                                        starTwoBackground.setVisibility(View.VISIBLE);
                                                                                        starThreeBackground.startAnimation(AnimationUtils.loadAnimation(starThreeBackground.getContext(), R.anim.anim_alpha3));
                                                                                        starThreeBackground.setVisibility(View.VISIBLE);
                                                                                        starFourBackground.startAnimation(AnimationUtils.loadAnimation(starFourBackground.getContext(), R.anim.anim_alpha4));
                                                                                        starFourBackground.setVisibility(View.VISIBLE);
                                                                                        starFiveBackground.startAnimation(AnimationUtils.loadAnimation(starFiveBackground.getContext(), R.anim.anim_alpha5));
                                                                                        starFiveBackground.setVisibility(View.VISIBLE);
                                                                                        // Both run on the main looper, 1.7 s and 4.2 s after
                                                                                        // this point, and receive the binding, each with a
                                                                                        // different first argument.
                                                                                        new Handler(Looper.getMainLooper()).postDelayed(new RunnableAction(2, binding), 1700L);
                                                                                        new Handler(Looper.getMainLooper()).postDelayed(new RunnableAction(5, binding), 4200L);
                                                                                        // One holder, starting at 0, is shared by all five
                                                                                        // star handlers and the rate-button handler, so a
                                                                                        // value one of them stores is seen by the others.
                                                                                        IntRef selectedStars = new IntRef();
                                                                                        // setDebouncedClickListener wraps each handler in a
                                                                                        // 500 ms DebouncedClickListener, so repeated taps
                                                                                        // within that window count once.
                                                                                        ViewUtilsKt.setDebouncedClickListener(starOne, new RatingStarOneLambda(selectedStars, binding));
                                                                                        ViewUtilsKt.setDebouncedClickListener(starTwo, new RatingStarTwoLambda(selectedStars, binding));
                                                                                        ViewUtilsKt.setDebouncedClickListener(starThree, new RatingStarThreeLambda(selectedStars, binding));
                                                                                        ViewUtilsKt.setDebouncedClickListener(starFour, new RatingStarFourLambda(selectedStars, binding));
                                                                                        ViewUtilsKt.setDebouncedClickListener(starFive, new RatingStarFiveLambda(selectedStars, binding));
                                                                                        ViewUtilsKt.setDebouncedClickListener(rateButton, new RatingCallbackLambda(ratingDialogCallback, selectedStars));
                                                                                        // Tapping the close image runs DismissDialogLambda
                                                                                        // on this dialog.
                                                                                        ViewUtilsKt.setDebouncedClickListener(cancelImage, new DismissDialogLambda(dialog));
                                                                                        // Returning here skips the exception below, which
                                                                                        // only a failed view lookup reaches.
                                                                                        return;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view for the
        // message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
