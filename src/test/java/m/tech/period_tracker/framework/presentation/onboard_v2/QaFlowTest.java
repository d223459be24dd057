/*
 * Walks the question flow that follows onboarding. Question screens show their Next button only
 * once an answer box is tapped. Each answer picks a flow, which is passed on in the navigation
 * arguments and saved under choseFlow in APP_PREFERENCES. The flow alternates question and info
 * screens through indexes 0 to 9, then opens the one-time setup with isFromOnboarding set.
 */
package m.tech.period_tracker.framework.presentation.onboard_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import m.tech.period_tracker.framework.presentation.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

@RunWith(RobolectricTestRunner.class)
public class QaFlowTest {

    /** Taps the answer box at position on the question screen. */
    private static void answer(FirstRun app, int position) throws InterruptedException {
        // Each child of box_container is one answer box; the click goes to the box's first child,
        // not to the box itself.
        ViewGroup box = (ViewGroup) ((ViewGroup) app.view(R.id.box_container)).getChildAt(position);
        app.click(box.getChildAt(0));
    }

    @Test
    public void answerShowsNextWhichOpensTheNextInfoStep() throws Exception {
        FirstRun app = new FirstRun();
        app.toFirstQuestion();
        // Before any answer the Next button is INVISIBLE, so it keeps its place in the layout
        // while hidden.
        assertEquals(View.INVISIBLE, app.view(R.id.next_button).getVisibility());

        answer(app, 1); // "I want to track my period"
        assertEquals(View.VISIBLE, app.view(R.id.next_button).getVisibility());

        app.click(app.view(R.id.next_button));
        assertEquals(R.id.qaNoAnswerFragment, app.nav().getCurrentDestination().getId());
        Bundle args = app.nav().getCurrentBackStackEntry().getArguments();
        assertEquals("FLOW_PERIOD", args.getString("flow"));
        // The info step gets the next index, 1, and keeps the flow the answer chose.
        assertEquals(1, args.getInt("index"));
        assertEquals(app.activity.getString(R.string.you_re_in_the_right_place),
                ((TextView) app.view(R.id.text_title)).getText().toString());
        assertEquals("FLOW_PERIOD", app.activity.getSharedPreferences("APP_PREFERENCES", 0).getString("choseFlow", null));
    }

    @Test
    public void theTenStepsEndInTheOneTimeSetup() throws Exception {
        // The 'almost done' step asks for POST_NOTIFICATIONS; granted, the request answers at once.
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions("android.permission.POST_NOTIFICATIONS");
        FirstRun app = new FirstRun();
        app.toFirstQuestion();
        // Even indexes are question screens, answered with the first box and left through
        // next_button; odd indexes are info screens, left through button_next. The click on index
        // 9 opens setup.
        for (int step = 0; step < 10; step++) {
            assertEquals(step, app.nav().getCurrentBackStackEntry().getArguments().getInt("index"));
            if (step % 2 == 0) {
                answer(app, 0); // first: "I'm trying to conceive", the ovulation steps
                app.click(app.view(R.id.next_button));
            } else {
                app.click(app.view(R.id.button_next));
            }
        }
        assertEquals(R.id.oneTimeSetupFragment, app.nav().getCurrentDestination().getId());
        assertTrue(app.nav().getCurrentBackStackEntry().getArguments().getBoolean("isFromOnboarding"));
        // Answering the first box on every question ends with FLOW_PREGNANT saved.
        assertEquals("FLOW_PREGNANT", app.activity.getSharedPreferences("APP_PREFERENCES", 0).getString("choseFlow", null));
    }
}
