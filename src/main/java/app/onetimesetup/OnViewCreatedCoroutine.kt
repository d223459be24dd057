package app.onetimesetup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.flowOf
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment

/**
 * Collection runs only while the view is at least STARTED, and binding may already be null.
 */
internal suspend fun OneTimeSetupFragment.onViewCreatedCoroutine(): Unit = viewLifecycleOwner.whenStarted {
    // app/ads/init/AppOpenAdLoader is not built here (the lines limit): the frame shows as when no app-open ad is on screen.
    flowOf(true).collect { visible ->
        binding?.root?.isVisible = visible
    }
}
