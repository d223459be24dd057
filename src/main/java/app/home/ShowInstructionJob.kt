/*
 * Shows the home screen's ad container for each true value from the app open ad flow and hides it
 * for false. Collection runs only while the view lifecycle is at least STARTED.
 */
@file:JvmName("ShowInstructionJob")

package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import app.ui.binding.CalendarScreenBinding
import m.tech.period_tracker.framework.presentation.home.HomeFragment

suspend fun showInstructionJob(fragment: HomeFragment) {
    fragment.viewLifecycleOwner.whenStarted {
        // The binding is looked up again for each emission and may be null, in which case nothing
        // changes.
        loadAppOpenAdFlow(fragment.lifecycleScope).collect { canShowAppOpenAd ->
            (fragment.binding as CalendarScreenBinding?)?.adContainer?.visibility =
                if (canShowAppOpenAd) View.VISIBLE else View.GONE
        }
    }
}
