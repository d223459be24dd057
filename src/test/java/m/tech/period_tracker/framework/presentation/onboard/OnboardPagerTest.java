/*
 * Drives the onboarding pager from a fresh first run and checks where its Next button leads. The
 * first test walks all four pages with Next and follows the last tap into the question flow. The
 * second sends a press that is cancelled mid-gesture and checks that the button is not left shrunk
 * and the page does not turn.
 */
package m.tech.period_tracker.framework.presentation.onboard;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import m.tech.period_tracker.framework.presentation.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

@RunWith(RobolectricTestRunner.class)
public class OnboardPagerTest {

    @Test
    public void nextOnEachOfTheFourPagesOpensTheFirstQuestion() throws Exception {
        FirstRun app = new FirstRun();
        app.chooseLanguage(0);
        // Three taps move the pager from page 0 to page 3, the last of four, where the label turns
        // to Done.
        for (int page = 0; page < 3; page++) app.tap(app.view(R.id.tvNext));

        assertEquals(3, ((ViewPager2) app.view(R.id.vp2)).getCurrentItem());
        assertEquals("Done", ((TextView) app.view(R.id.tvNext)).getText().toString());

        // On the last page Next leaves the pager: the question screen opens at index 0 with no
        // flow chosen yet.
        app.tap(app.view(R.id.tvNext));
        assertEquals(R.id.qaFragment, app.nav().getCurrentDestination().getId());
        Bundle args = app.nav().getCurrentBackStackEntry().getArguments();
        assertEquals("FLOW_NONE", args.getString("flow"));
        assertEquals(0, args.getInt("index"));
    }

    @Test
    public void aPressOnNextThatIsCancelledLeavesItFullSizeOnTheSamePage() throws Exception {
        FirstRun app = new FirstRun();
        app.chooseLanguage(0);
        View next = app.view(R.id.tvNext);
        long now = SystemClock.uptimeMillis();
        next.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // As when a scrolling parent takes the gesture over while the finger is still on the button.
        next.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        app.idle(8);

        // Zero tolerance: after the cancel and the idle the scale must be exactly 1 again, and
        // with no click page 0 stays current.
        assertEquals(1f, next.getScaleX(), 0f);
        assertEquals(0, ((ViewPager2) app.view(R.id.vp2)).getCurrentItem());
    }
}
