package tasks;

import android.view.View;

import ratingui.DialogRatingBinding;

/**
 * The timed steps of the rating dialog's intro, posted by RateDialogHelper: case 2 (at 1.7 s, when
 * the stars have filled in) enables the five stars so they can be tapped; case 5 (at 4.2 s) hides
 * the glowing star backgrounds again.
 */
public final class RunnableAction implements Runnable {
    public final int step;
    public final DialogRatingBinding binding;

    public RunnableAction(int step, DialogRatingBinding binding) {
        this.step = step;
        this.binding = binding;
    }

    @Override
    public void run() {
        if (step == 2) {
            binding.star1.setEnabled(true);
            binding.star2.setEnabled(true);
            binding.star3.setEnabled(true);
            binding.star4.setEnabled(true);
            binding.star5.setEnabled(true);
        } else {
            binding.imageBackgroundStarOne.setVisibility(View.INVISIBLE);
            binding.imageBackgroundStarTwo.setVisibility(View.INVISIBLE);
            binding.imageBackgroundStarThree.setVisibility(View.INVISIBLE);
            binding.imageBackgroundStarFour.setVisibility(View.INVISIBLE);
            binding.imageBackgroundStarFive.setVisibility(View.INVISIBLE);
        }
    }
}
