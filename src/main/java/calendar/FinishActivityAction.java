/*
 * Consent-gathering listener that closes the activity hosting the given fragment once gathering
 * completes.
 */
package calendar;

import android.app.Activity;

import app.ads.init.AdsState;

public final class FinishActivityAction implements AdsState.OnConsentGatheringCompleteListener {
    public final MonthViewFragment fragment;

    public FinishActivityAction(MonthViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // getActivity returns null when the fragment is not attached, and then nothing is
        // finished.
        Activity activity = fragment.getActivity();
        if(activity != null) {
            activity.finish();
        }
    }
}
