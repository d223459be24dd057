package app.home

import android.view.View
import app.ads.init.AppOpenAdLoader
import app.ui.binding.CalendarScreenBinding
import m.tech.period_tracker.framework.presentation.home.HomeFragment

suspend fun showInstructionJob(fragment: HomeFragment) {
    androidx.lifecycle.z_2.b(fragment.viewLifecycleOwner) {
        // The ad container stays visible only while the flow reports an app-open ad can be shown;
        // a null binding skips the update.
        AppOpenAdLoader.loadAppOpenAdFlow(androidx.activity.u_2.e(fragment)).collect { canShowAppOpenAd ->
            (fragment.binding as CalendarScreenBinding?)?.adContainer?.visibility =
                if (canShowAppOpenAd) View.VISIBLE else View.GONE
        }
    }
}
