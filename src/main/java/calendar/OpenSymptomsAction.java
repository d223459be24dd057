/*
 * Consent-gathering listener that opens the symptoms screen for the host's selected date. It
 * launches the screen through the host's result launcher, so the host receives the screen's
 * result.
 */
package calendar;

import app.ads.init.AdsState;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.framework.presentation.select_symptoms.TelraVexActivity;

public final class OpenSymptomsAction implements AdsState.OnConsentGatheringCompleteListener {
    public final MonthViewFragment host;

    public OpenSymptomsAction(MonthViewFragment host) {
        this.host = host;
    }

    @Override
    public void onComplete() {
        // Falls back to today's time when no date has been selected. requireContext throws
        // IllegalStateException if the fragment is detached when completion arrives.
        host.resultLauncher.launch(
                TelraVexActivity.IntentBuilder.newIntent(
                        host.requireContext(),
                        host.selectedDate != null ?
                                host.selectedDate.toTimeInMillis() :
                                CalendarUtils.getTodayCalendar().getTimeInMillis()
                )
        );
    }
}
