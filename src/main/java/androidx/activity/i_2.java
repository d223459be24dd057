/*
 * Runs one of several deferred UI actions chosen by q, with r cast to the type each case needs.
 * Case 0 runs and clears an executor's pending task. Case 1 moves a Carousel's MotionLayout to one
 * of two states, case 2 makes a progress bar visible, and the default case calls SearchView.d().
 */
package androidx.activity;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.search.SearchView;

public final class i_2 implements Runnable {
    public final int q;
    public final Object r;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.q) {
            case 0:
                ComponentActivity.e_2 executor = (ComponentActivity.e_2) this.r;
                Runnable runnable = executor.r;
                if (runnable != null) {
                    runnable.run();
                    // Clearing r after the task runs makes a second run of this case do nothing;
                    // if the task throws, r stays set.
                    executor.r = null;
                    return;
                }
                return;
            case 1:
                Carousel carousel = (Carousel) this.r;
                carousel.F.setTransitionDuration(carousel.R);
                MotionLayout motionLayout;
                int targetState;
                // The target is J while Q is below E, and K otherwise; for example, Q = 2 and E =
                // 3 pick J.
                if (carousel.Q < carousel.E) {
                    motionLayout = carousel.F;
                    targetState = carousel.J;
                } else {
                    motionLayout = carousel.F;
                    targetState = carousel.K;
                }
                // The duration R already given to setTransitionDuration is passed again to F when
                // the layout is attached.
                int duration = carousel.R;
                if (!motionLayout.isAttachedToWindow()) {
                    // Not attached yet: keep the target state for later.
                    if (motionLayout.J0 == null) {
                        motionLayout.J0 = motionLayout.new f_2();
                    }
                    motionLayout.J0.d = targetState;
                } else {
                    motionLayout.F(targetState, duration);
                }
                return;
            case 2:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.r;
                int i = ContentLoadingProgressBar.s;
                contentLoadingProgressBar.getClass();
                System.currentTimeMillis();
                // 0 is View.VISIBLE.
                contentLoadingProgressBar.setVisibility(0);
                return;
            case 3:
                j_2.e(this.r);
                cc.k_2.f(null, "this$0");
                throw null;
            case 4:
                v1.p_2 delegate = (v1.p_2) this.r;
                cc.k_2.f(delegate, "this$0");
                delegate.getClass();
                throw null;
            case 5:
                v1.r host = (v1.r) this.r;
                cc.k_2.f(host, "this$0");
                host.getClass();
                throw null;
            default:
                ((SearchView) this.r).d();
                return;
        }
    }

    public i_2(int i, Object obj) {
        this.q = i;
        this.r = obj;
    }
}
