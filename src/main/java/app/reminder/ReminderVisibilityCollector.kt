/*
 * Collects loadAppOpenAdFlow, built with the fragment's lifecycleScope, and passes each Boolean to
 * ReminderVisibilityConsumer; invoke suspends until collection ends.
 */
package app.reminder

import androidx.lifecycle.lifecycleScope
import app.ads.init.loadAppOpenAdFlow
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment

class ReminderVisibilityCollector(val fragment: ReminderFragment) {
    suspend fun invoke() {
        loadAppOpenAdFlow(
            fragment.lifecycleScope
        ).collect(
            ReminderVisibilityConsumer(fragment)
        )
    }
}
