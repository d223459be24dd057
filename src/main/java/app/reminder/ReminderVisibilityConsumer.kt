/*
 * Shows the reminder view when the flow emits true and hides it when the flow emits false.
 */
package app.reminder

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment

class ReminderVisibilityConsumer(val fragment: ReminderFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // GONE also frees the view's layout space, and a null binding or reminderView means the
        // value is ignored.
        fragment.binding?.reminderView?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
