/*
 * Hosts the purchase screen: the constructor hands the activity_iap layout to the base class, and
 * onCreate puts a new IapFragment into that layout's fragment container.
 */
package m.tech.period_tracker.framework.presentation.iap;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.iap.BaseIapActivity;

import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class IapActivity extends BaseIapActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager,
                "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reordering lets the FragmentManager optimize this replace together with other pending
        // operations.
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragment_container_view, new IapFragment());
        transaction.commit();
    }

    public IapActivity() {
        super(R.layout.activity_iap);
    }
}
