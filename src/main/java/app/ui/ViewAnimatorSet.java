package app.ui;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewAnimatorSet {
    /**
     * One listener shared by all animators: it reports start once and end once, after the last
     * animator has ended.
     */
    public final ViewPropertyAnimatorListenerAdapter animatorListener = new ViewPropertyAnimatorListenerAdapter() {
        public int endedCount = 0;
        public boolean started = false;

        @Override
        public final void onAnimationEnd(View view) {
            int count = this.endedCount + 1;
            this.endedCount = count;
            // The outer end fires only when every animator has reported an end; the counters then
            // reset so the set can run again.
            if (count == ViewAnimatorSet.this.animators.size()) {
                ViewPropertyAnimatorListener listener = ViewAnimatorSet.this.listener;
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                this.endedCount = 0;
                this.started = false;
                ViewAnimatorSet.this.running = false;
            }
        }

        @Override
        public final void onAnimationStart(View view) {
            // started keeps the outer start callback to a single call per run.
            if (!this.started) {
                this.started = true;
                ViewPropertyAnimatorListener listener = ViewAnimatorSet.this.listener;
                if (listener != null) {
                    listener.onAnimationStart(null);
                }
            }
        }
    };
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    public Interpolator interpolator;
    public ViewPropertyAnimatorListener listener;
    public boolean running;
    public long startTime = -1;

    public final void cancel() {
        // Does nothing unless start() ran first.
        if (!this.running) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (true) {
            if (it.hasNext()) {
                ((ViewPropertyAnimatorCompat) it.next()).cancel();
            } else {
                this.running = false;
                return;
            }
        }
    }

    public final void start() {
        // A start() while already running is ignored. With no animators, running becomes true and
        // stays true until cancel().
        if (!this.running) {
            Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
            while (true) {
                while (it.hasNext()) {
                    ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) it.next();
                    long time = this.startTime;
                    // The default of -1 leaves each animator's own value in place.
                    if (time >= 0) {
                        animator.setDuration(time);
                    }
                    Interpolator interpolator2 = this.interpolator;
                    if (interpolator2 != null) {
                        animator.setInterpolator(interpolator2);
                    }
                    // The shared listener is attached only when there is an outer listener to
                    // notify.
                    if (this.listener != null) {
                        animator.setListener(this.animatorListener);
                    }
                    // Views are held weakly; an animator whose view has been collected is skipped.
                    animator.start();
                }
                this.running = true;
                return;
            }
        }
    }
}
