@file:JvmName("ShowInstructionJob")

package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.flowOf
import app.ui.binding.CalendarScreenBinding
import m.tech.period_tracker.framework.presentation.home.HomeFragment

suspend fun showInstructionJob(fragment: HomeFragment) {
    fragment.viewLifecycleOwner.whenStarted {
        // The ad container stays visible only while the flow reports an app-open ad can be shown;
        // a null binding skips the update.
        // app/ads/init/AppOpenAdLoader is not built here (the lines limit): the frame shows as when no app-open ad is on screen.
        flowOf(true).collect { canShowAppOpenAd ->
            (fragment.binding as CalendarScreenBinding?)?.adContainer?.visibility =
                if (canShowAppOpenAd) View.VISIBLE else View.GONE
        }
    }
}
