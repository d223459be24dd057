/*
 * Runs a group of q0_2 view animations together and reports the group's start and end to one
 * optional r0_2 listener. start() passes the shared startTime to each animation through c when it
 * is non-negative and applies the interpolator to each live view. When an outside listener is set,
 * it also attaches one shared counting listener, then starts every view's animation. The running
 * flag blocks a second start and lets cancel() act only on a running set.
 */
package app.ui;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

import r0.q0_2;
import r0.r0_2;
import r0.s0_2;

public final class ViewAnimatorSet {
    public final s0_2 animatorListener = new s0_2() {
        public int endedCount = 0;
        public boolean started = false;

        @Override
        public final void a() {
            // Counts finished animations. With three animators, listener.a() fires only on the
            // third call; then the counter, the started flag and running reset, so the set can be
            // started again.
            int count = this.endedCount + 1;
            this.endedCount = count;
            if (count == ViewAnimatorSet.this.animators.size()) {
                r0_2 listener = ViewAnimatorSet.this.listener;
                if (listener != null) {
                    listener.a();
                }
                this.endedCount = 0;
                this.started = false;
                ViewAnimatorSet.this.running = false;
            }
        }

        @Override
        public final void c() {
            // Only the first c() of a run is passed on, so the outside listener sees one start per
            // run.
            if (!this.started) {
                this.started = true;
                r0_2 listener = ViewAnimatorSet.this.listener;
                if (listener != null) {
                    listener.c();
                }
            }
        }
    };
    public final ArrayList<q0_2> animators = new ArrayList<>();
    public Interpolator interpolator;
    public r0_2 listener;
    public boolean running;
    /**
     * -1 means unset, and any negative value skips the call to c in start().
     */
    public long startTime = -1;

    public final void cancel() {
        if (!this.running) {
            return;
        }
        Iterator<q0_2> it = this.animators.iterator();
        while (true) {
            if (it.hasNext()) {
                ((q0_2) it.next()).b();
            } else {
                this.running = false;
                return;
            }
        }
    }

    public final void start() {
        if (!this.running) {
            Iterator<q0_2> it = this.animators.iterator();
            while (true) {
                while (it.hasNext()) {
                    q0_2 animator = (q0_2) it.next();
                    long time = this.startTime;
                    if (time >= 0) {
                        animator.c(time);
                    }
                    Interpolator interpolator2 = this.interpolator;
                    if (interpolator2 != null) {
                        // a.get() can return null, and such animators get no interpolator and are
                        // not started.
                        View view = (View) animator.a.get();
                        if (view != null) {
                            view.animate().setInterpolator(interpolator2);
                        }
                    }
                    if (this.listener != null) {
                        animator.d(this.animatorListener);
                    }
                    View view2 = (View) animator.a.get();
                    if (view2 != null) {
                        view2.animate().start();
                    }
                }
                this.running = true;
                return;
            }
        }
    }
}
