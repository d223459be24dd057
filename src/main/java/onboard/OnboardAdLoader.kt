package onboard

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import app.ui.binding.FragmentOnboardBinding
import kotlinx.coroutines.CoroutineScope
import m.tech.period_tracker.framework.presentation.onboard.OnboardFragment

/**
 * While the onboarding view is started, shows the native-ad frame only while the app-open ad state
 * says ads may show.
 */
class OnboardAdLoader(private val fragment: OnboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            loadAppOpenAdFlow(fragment.lifecycleScope).collect { visible ->
                (fragment.binding as FragmentOnboardBinding?)?.frameAd?.isVisible = visible
            }
        }
    }
}
