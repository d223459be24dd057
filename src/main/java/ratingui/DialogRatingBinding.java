/*
 * Holds the rating dialog's views as final fields so the dialog code can use them directly. The
 * constructor stores each argument unchanged, with no lookup or null check, and getRoot returns
 * the outer layout. All state is set at construction, and nothing here changes afterwards.
 */
package ratingui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout dialog_rate, gathered by RateDialogHelper.showRateDialog in this constructor's
 * order; the star lambdas, RatingStars and the intro tasks act on them.
 */
public final class DialogRatingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView buttonRate;
    /**
     * The five background images are declared, and passed, in the order Five, Four, One, Three,
     * Two, which is alphabetical rather than by star number.
     */
    @NonNull
    public final AppCompatImageView imageBackgroundStarFive;
    @NonNull
    public final AppCompatImageView imageBackgroundStarFour;
    @NonNull
    public final AppCompatImageView imageBackgroundStarOne;
    @NonNull
    public final AppCompatImageView imageBackgroundStarThree;
    @NonNull
    public final AppCompatImageView imageBackgroundStarTwo;
    @NonNull
    public final AppCompatImageView imageCancel;
    /** image_rate_level */
    @NonNull
    public final AppCompatImageView imageRateIcon;
    /**
     * The star images follow a different order, 5, 4, 1, 3, 2, so the two star sets do not line up
     * position for position.
     */
    @NonNull
    public final AppCompatImageView star5;
    @NonNull
    public final AppCompatImageView star4;
    @NonNull
    public final AppCompatImageView star1;
    @NonNull
    public final AppCompatImageView star3;
    @NonNull
    public final AppCompatImageView star2;
    @NonNull
    public final AppCompatImageView imageTheBest;
    /**
     * rateContainer has the same type as root, so the compiler cannot catch the two arguments
     * being swapped.
     */
    @NonNull
    public final ConstraintLayout rateContainer;
    /** text_body */
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppCompatTextView textTheBest;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Arguments are positional and many share a type. All nineteen views are AppCompatImageView,
     * AppCompatTextView or ConstraintLayout, so a caller that lists them out of the declared order
     * still compiles and binds the wrong views.
     */
    public DialogRatingBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView buttonRate,
            @NonNull AppCompatImageView imageBackgroundStarFive, @NonNull AppCompatImageView imageBackgroundStarFour,
            @NonNull AppCompatImageView imageBackgroundStarOne, @NonNull AppCompatImageView imageBackgroundStarThree,
            @NonNull AppCompatImageView imageBackgroundStarTwo, @NonNull AppCompatImageView imageCancel,
            @NonNull AppCompatImageView imageRateIcon, @NonNull AppCompatImageView star5,
            @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star1,
            @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star2,
            @NonNull AppCompatImageView imageTheBest, @NonNull ConstraintLayout rateContainer,
            @NonNull AppCompatTextView textMessage, @NonNull AppCompatTextView textTheBest,
            @NonNull AppCompatTextView textTitle) {
        this.root = root;
        this.buttonRate = buttonRate;
        this.imageBackgroundStarFive = imageBackgroundStarFive;
        this.imageBackgroundStarFour = imageBackgroundStarFour;
        this.imageBackgroundStarOne = imageBackgroundStarOne;
        this.imageBackgroundStarThree = imageBackgroundStarThree;
        this.imageBackgroundStarTwo = imageBackgroundStarTwo;
        this.imageCancel = imageCancel;
        this.imageRateIcon = imageRateIcon;
        this.star5 = star5;
        this.star4 = star4;
        this.star1 = star1;
        this.star3 = star3;
        this.star2 = star2;
        this.imageTheBest = imageTheBest;
        this.rateContainer = rateContainer;
        this.textMessage = textMessage;
        this.textTheBest = textTheBest;
        this.textTitle = textTitle;
    }

    /**
     * getRoot returns root, the first constructor argument, typed as View to match the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
