/*
 * Small view helpers: visibility toggles, click and touch listeners throttled at 500 ms, and a
 * short toast from a fragment.
 */
package m.tech.period_tracker.util;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ViewUtilsKt {
    public static final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final void hideView(View view) {
        // GONE, unlike INVISIBLE, also removes the view from layout, so it takes no space.
        view.setVisibility(View.GONE);
    }

    public static void setDebouncedClickListener(View view, Function0 callback) {
        // Each call installs a new listener, and with it a fresh lastClickTime, replacing any
        // earlier click listener on the view.
        view.setOnClickListener(new DebouncedClickListener(500L, callback));
    }

    public static void setDebouncedTouchListener(AppCompatTextView view, Function0 callback) {
        view.setOnTouchListener(new TouchScaleListener(500L, callback));
    }

    public static final void showToast(Fragment fragment, String str) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getContext(), str, 0).show();
    }
}
