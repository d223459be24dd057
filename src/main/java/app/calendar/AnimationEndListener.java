package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

/**
 * The type Animation end listener.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {

    /**
     * The Calendar view.
     */
    public final CalendarView calendarView;

    /**
     * Instantiates a new Animation end listener.
     *
     * @param calendarView the calendar view
     */
    public AnimationEndListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /**
     * Runs once the animation finishes, whether it completed or was cancelled.
     */
    @Override // android.animation.Animator.AnimatorListener, android.animation.AnimatorListenerAdapter, android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Shows calendarView.w at that point. It must be non-null by then, or this call throws.
        this.calendarView.w.setVisibility(View.VISIBLE);
    }
}
