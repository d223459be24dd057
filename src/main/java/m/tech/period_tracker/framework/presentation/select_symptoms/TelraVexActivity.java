/*
 * Shows a SymptomsFragment for one day. Callers build the intent with IntentBuilder.newIntent,
 * which stores the day as "date_in_millis". onCreate copies that value into the fragment's
 * arguments under the same key. The activity finishes at once when the extra is absent or zero.
 * The base context is wrapped by LocaleHelper before any resources are read.
 */
package m.tech.period_tracker.framework.presentation.select_symptoms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import localization.LocaleHelper;

import app.globals.AppGlobals;

import java.util.ArrayList;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import symptoms2.SymptomsActivityBase;
import symptoms2.SymptomsFragment;

public final class TelraVexActivity extends SymptomsActivityBase {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        ArrayList array = AppGlobals.items;
        // Because the wrapping happens in attachBaseContext, every resource this activity resolves
        // comes from the context LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.attach(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_symptoms);

        // With 0 as the default, a missing extra and an explicit 0 are both treated as having no
        // date.
        long dateInMillis = getIntent().getLongExtra("date_in_millis", 0);
        if (dateInMillis == 0) {
            finish();
            return;
        }
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
        // replace removes any fragment already in the container. commit runs asynchronously, so
        // the fragment is added after onCreate returns.
        FragmentTransaction providedFragment = manager.beginTransaction();
        providedFragment.setReorderingAllowed(true);
        Fragment fragment = new SymptomsFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("date_in_millis", dateInMillis)));
        providedFragment.replace(R.id.fragment_container_view, fragment);
        providedFragment.commit();
    }

    public static final class IntentBuilder {
        /**
         * The key here must match the one onCreate reads. Passing 0 makes the activity close
         * immediately.
         */
        public static Intent newIntent(Context context, long dateInMillis) {
            Intent intent = new Intent(context, TelraVexActivity.class);
            intent.putExtra("date_in_millis", dateInMillis);
            return intent;
        }
    }
}
