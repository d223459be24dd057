package m.tech.period_tracker.framework.presentation;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Drives a fresh install as README's start command does (MyApplication, MainActivity, splash) and
 * then as a user taps: language chooser, onboarding pager, first question.
 */
public final class FirstRun {
    public final MainActivity activity;
    public final NavHostFragment host;

    public FirstRun() throws InterruptedException {
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerMain);
        idle(30); // the splash seeds the database on background threads
    }

    /** Lets the main looper run (time passes, so debounced taps count as new ones). */
    public void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    public NavController nav() {
        return host.getNavController();
    }

    public Fragment screen() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public View view(int id) {
        return screen().requireView().findViewById(id);
    }

    public void click(View view) throws InterruptedException {
        view.performClick();
        idle(8);
    }

    /** A finger tap, for the views that listen to touches (the onboarding Next and Prev). */
    public void tap(View view) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(8);
    }

    /** On the language chooser: picks the row at position and presses Next. */
    public void chooseLanguage(int position) throws InterruptedException {
        RecyclerView list = (RecyclerView) view(R.id.list_language);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        click(view(R.id.button_next));
    }

    /** From the start to the first question: the default language, then Next on each onboarding page. */
    public void toFirstQuestion() throws InterruptedException {
        chooseLanguage(0);
        for (int page = 0; page < 4; page++) tap(view(R.id.tvNext));
    }
}
