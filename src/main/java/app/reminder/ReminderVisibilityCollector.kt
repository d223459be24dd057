package app.reminder

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOf
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment

class ReminderVisibilityCollector(val fragment: ReminderFragment) {
    suspend fun invoke() {
        // Suspends until the flow completes; each emitted Boolean sets the reminder view's
        // visibility.
        // The app-open ad manager is not built here, so no app-open ad ever covers this frame.
        flowOf(
            true
        ).collect(
            ReminderVisibilityConsumer(fragment)
        )
    }
}
