package app.reminder

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOf
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment

class ReminderVisibilityCollector(val fragment: ReminderFragment) {
    suspend fun invoke() {
        // Suspends until the flow completes; each emitted Boolean sets the reminder view's
        // visibility.
        // app/ads/init/AppOpenAdLoader is not built here (the lines limit): the frame shows as when no app-open ad is on screen.
        flowOf(
            true
        ).collect(
            ReminderVisibilityConsumer(fragment)
        )
    }
}
