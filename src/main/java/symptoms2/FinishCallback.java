/*
 * Runs when AdsState's consent step completes: it sets the hosting activity's result to RESULT_OK
 * (-1) and then finishes it.
 */
package symptoms2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ads.init.AdsState;

public final class FinishCallback implements AdsState.OnConsentGatheringCompleteListener{

  public final SymptomsFragment fragment;

  @Override
  public final void onComplete() {
    Fragment fragment = this.fragment;
    int mode = SymptomsFragment.MODE;
    Activity activity;
    if ((activity = fragment.getActivity()) != null)
      activity.setResult(-1);
    // The activity is fetched again for each step; either step is skipped if the fragment has been
    // detached.
    if ((activity = fragment.getActivity()) != null)
      activity.finish();
  }

    public FinishCallback(SymptomsFragment fragment) {
        this.fragment = fragment;
    }
}
