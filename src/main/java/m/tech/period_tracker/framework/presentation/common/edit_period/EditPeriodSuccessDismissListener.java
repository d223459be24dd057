/*
 * Closes the held success activity by calling finish() once the ads consent-gathering step reports
 * completion through onComplete.
 */
package m.tech.period_tracker.framework.presentation.common.edit_period;

import app.ads.init.AdsState;

public final class EditPeriodSuccessDismissListener implements AdsState.OnConsentGatheringCompleteListener {
    public final EditPeriodSuccessActivity activity;

    public EditPeriodSuccessDismissListener(EditPeriodSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        this.activity.finish();
    }
}
