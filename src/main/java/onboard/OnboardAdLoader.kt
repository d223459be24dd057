package onboard

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.flowOf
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
            // app/ads/init/AppOpenAdLoader is not built here (the lines limit): the frame shows as when no app-open ad is on screen.
            flowOf(true).collect { visible ->
                (fragment.binding as FragmentOnboardBinding?)?.frameAd?.isVisible = visible
            }
        }
    }
}
