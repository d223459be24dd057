/*
 * Hosts one month-view calendar fragment in its own activity. The base context is wrapped by the
 * locale helper before it is attached. On a fresh start onCreate inflates the container layout and
 * installs a new fragment; after recreation it leaves the restored fragment in place.
 */
package m.tech.period_tracker.framework.presentation.month_view;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import calendar.BaseInjectedActivity;
import calendar.MonthViewFragment;

import app.globals.AppGlobals;

import localization.LocaleHelper;

import java.util.ArrayList;

public final class MonthViewActivity extends BaseInjectedActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context base) {
        ArrayList items = AppGlobals.items;
        // The context passed up is the locale-wrapped one, so resource lookups by this activity go
        // through it.
        super.attachBaseContext(LocaleHelper.attach(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.layout.activity_month_view);

        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Lets the fragment manager reorder and merge the operations of this transaction.
        transaction.setReorderingAllowed(true);
        // Replace removes any fragment already in the container before adding the new one.
        transaction.replace(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.id.fragment_container_view, new MonthViewFragment());
        transaction.commit();
    }
}
