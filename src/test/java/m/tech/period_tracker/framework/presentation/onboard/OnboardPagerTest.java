package m.tech.period_tracker.framework.presentation.onboard;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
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
        for (int page = 0; page < 3; page++) app.tap(app.view(R.id.tvNext));

        assertEquals(3, ((ViewPager2) app.view(R.id.vp2)).getCurrentItem());
        assertEquals("Done", ((TextView) app.view(R.id.tvNext)).getText().toString());

        app.tap(app.view(R.id.tvNext));
        assertEquals(R.id.qaFragment, app.nav().getCurrentDestination().getId());
        Bundle args = app.nav().getCurrentBackStackEntry().getArguments();
        assertEquals("FLOW_NONE", args.getString("flow"));
        assertEquals(0, args.getInt("index"));
    }
}
