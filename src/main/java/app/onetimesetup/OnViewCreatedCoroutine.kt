/*
 * Suspends until the fragment's view lifecycle is at least STARTED, then collects
 * loadAppOpenAdFlow and shows or hides the binding root with each emitted Boolean.
 */
package app.onetimesetup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment

internal suspend fun OneTimeSetupFragment.onViewCreatedCoroutine(): Unit = viewLifecycleOwner.whenStarted {
    loadAppOpenAdFlow(lifecycleScope).collect { visible ->
        binding?.root?.isVisible = visible
    }
}
