/*
 * Defers one of several unrelated actions behind one Runnable. The constructor stores a case
 * number in q and a target in r, and run() switches on q and casts r to the type that case
 * expects. Case 0 refreshes an activity's options menu. Case 1 hands a Context to
 * androidx.profileinstaller.c_2.b. Case 2 detaches an observer and lowers its per-table counts,
 * and any other value hides a SearchView's soft keyboard. Each number must be paired with a
 * matching target, or the cast throws ClassCastException.
 */
package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

import java.util.Arrays;

import r0.a0_2;
import r0.z0_2;

public final class b_2 implements Runnable {
    public final int q;
    public final Object r;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.q) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.r;
                componentActivity.invalidateOptionsMenu();
                return;
            case 1:
                Context context = (Context) this.r;
                androidx.profileinstaller.c_2.b(context, new androidx.privacysandbox.ads.adservices.customaudience.a_2(), androidx.profileinstaller.c_2.a, false);
                return;
            case 2:
                v1.m_2 observerHolder = (v1.m_2) this.r;
                cc.k_2.f(observerHolder, "this$0");
                v1.k_2 invalidationTracker = observerHolder.b;
                v1.k_2.c_2 observer = observerHolder.e;
                if (observer == null) {
                    cc.k_2.k("observer");
                    throw null;
                }
                invalidationTracker.getClass();
                boolean z = false;
                v1.k_2.d_2 observerState;
                // The observer's state is removed from the shared map j under j's own lock; a null
                // result means it was already gone, and nothing further happens.
                synchronized (invalidationTracker.j) {
                    observerState = invalidationTracker.j.i(observer);
                }
                if (observerState != null) {
                    v1.k_2.b_2 tableCounts = invalidationTracker.i;
                    int[] tableIds = observerState.b;
                    // Counts are lowered over a copy of the table ids, and each id indexes
                    // tableCounts.a directly, so every id must lie within that array.
                    int[] copyOf = Arrays.copyOf(tableIds, tableIds.length);
                    tableCounts.getClass();
                    cc.k_2.f(copyOf, "tableIds");
                    synchronized (tableCounts) {
                        int length = copyOf.length;
                        for (int i = 0; i < length; i++) {
                            int tableId = copyOf[i];
                            long[] counts = tableCounts.a;
                            long count = counts[tableId];
                            counts[tableId] = count - 1;
                            // Only the step from 1 to 0 marks the counts dirty. A table watched by
                            // three observers goes from 3 to 2 and nothing is flagged, while the
                            // last observer takes it from 1 to 0 and sets both d and z.
                            if (count == 1) {
                                tableCounts.d = true;
                                z = true;
                            }
                        }
                        qb.l_2 unit = qb.l_2.a;
                    }
                    // The sync through e runs only when some table lost its last observer and
                    // invalidationTracker.a.m() reports true; otherwise only the dirty flag d is
                    // left set.
                    if (z && invalidationTracker.a.m()) {
                        invalidationTracker.e(invalidationTracker.a.g().H());
                        return;
                    }
                    return;
                }
                return;
            default:
                SearchView searchView = (SearchView) this.r;
                // Focus is taken off the text field, and moved to H when H exists, before the
                // keyboard is hidden.
                searchView.z.clearFocus();
                View view = searchView.H;
                if (view != null) {
                    view.requestFocus();
                }
                EditText editText = searchView.z;
                // Prefer the insets controller; fall back to the input method manager.
                if (searchView.M) {
                    z0_2 controller = a0_2.h(editText);
                    if (controller != null) {
                        controller.a.a();
                        return;
                    }
                }
                Context context2 = editText.getContext();
                Object obj = g0.b_2.a;
                InputMethodManager inputMethodManager = g0.b_2.c_2.b(context2, InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return;
                }
                return;
        }
    }

    public b_2(int i, Object obj) {
        this.q = i;
        this.r = obj;
    }
}
