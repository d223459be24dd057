/*
 * Click handler that finishes the activity hosting the given symptoms fragment; when the fragment
 * is no longer attached, getActivity returns null and the click does nothing.
 */
package symptoms2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final SymptomsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int mode = SymptomsFragment.MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseClickListener(SymptomsFragment fragment) {
        this.fragment = fragment;
    }
}
