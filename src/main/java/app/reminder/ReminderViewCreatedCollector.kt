/*
 * Waits until the fragment's view lifecycle is at least STARTED, then runs the visibility
 * collector while that state holds.
 */
package app.reminder

import androidx.lifecycle.whenStarted
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment

class ReminderViewCreatedCollector(
    private val fragment: ReminderFragment
) {
    suspend fun invoke() {
        fragment.viewLifecycleOwner.whenStarted {
            ReminderVisibilityCollector(fragment).invoke()
        }
    }
}
