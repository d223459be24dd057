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
    // The app-open ad manager is not built here, so no app-open ad ever covers this frame.
    flowOf(true).collect { visible ->
        binding?.root?.isVisible = visible
    }
}
