/*
 * Redraws the rating dialog for a star count. bindStars fills the first count stars, animates the
 * rate icon and loads a new drawable into it through Glide. It then sets the message and the
 * button label to match the count. Counts 1 to 3 get the feedback message; other counts get the
 * other message.
 */
package app.rating;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ratingui.DialogRatingBinding;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class RatingStars {
    public static final void bindStars(DialogRatingBinding binding, int count) {
        // All five stars are reset first so that lowering the rating, say from 4 to 2, clears
        // stars 3 and 4. A count of 0 or less leaves every star empty.
        binding.star1.setImageResource(R.drawable.ic_star_empty);
        binding.star2.setImageResource(R.drawable.ic_star_empty);
        binding.star3.setImageResource(R.drawable.ic_star_empty);
        binding.star4.setImageResource(R.drawable.ic_star_empty);
        binding.star5.setImageResource(R.drawable.ic_star_empty);
        
        if (count >= 1) {
            binding.star1.setImageResource(R.drawable.ic_star_filled);
        }
        if (count >= 2) {
            binding.star2.setImageResource(R.drawable.ic_star_filled);
        }
        if (count >= 3) {
            binding.star3.setImageResource(R.drawable.ic_star_filled);
        }
        if (count >= 4) {
            binding.star4.setImageResource(R.drawable.ic_star_filled);
        }
        if (count >= 5) {
            binding.star5.setImageResource(R.drawable.ic_star_filled);
        }
        
        View textTheBest = binding.textTheBest;
        boolean isCount5 = count == 5;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE; an invisible view still keeps its layout
        // space.
        textTheBest.setVisibility(isCount5 ? 4 : 0);
        
        View imageTheBest = binding.imageTheBest;
        isCount5 = count == 5;
        imageTheBest.setVisibility(isCount5 ? 4 : 0);

        Animation animation = AnimationUtils.loadAnimation(
                binding.root.getContext(), R.anim.anim_rate);
        // Counts 1 to 3 keep ic_star_bad, 4 gives ic_star_good and 5 gives ic_star_best. Any other
        // count also keeps ic_star_bad.
        int iconResId = R.drawable.ic_star_bad;
        if (count != 1 && count != 2 && count != 3) {
            if (count != 4) {
                if (count == 5) {
                    iconResId = R.drawable.ic_star_best;
                }
            } else {
                iconResId = R.drawable.ic_star_good;
            }
        }
        
        // The animation starts on the icon view before Glide loads the new drawable into it.
        binding.imageRateIcon.startAnimation(animation);
        Glide.with(binding.root)
                .load(iconResId)
                .into(binding.imageRateIcon);
        
        // Any count outside 1 to 3, including 0 or 6, gets we_like_you_too.
        int messageResId = (count == 1 || count == 2 || count == 3) 
                ? R.string.please_leave_us_some_feed_back 
                : R.string.we_like_you_too;
        
        TextView z = binding.textMessage;
        Context context = binding.root.getContext();
        z.setText(context.getString(messageResId));

        View rateButton = binding.buttonRate;
        // 0 is View.VISIBLE, so the button is shown on every call.
        rateButton.setVisibility(0);
        
        // Counts 1 to 4 show the rate label. 5, and any count outside 1 to 4, shows
        // rate_on_google_play.
        int buttonTextResId = (count == 1 || count == 2 || count == 3 || count == 4)
                ? R.string.rate
                : R.string.rate_on_google_play;
        
        TextView rateButton2 = binding.buttonRate;
        Context context2 = binding.root.getContext();
        rateButton2.setText(context2.getString(buttonTextResId));
    }
}
