package app.onboard.qa

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import app.ui.binding.FragmentQaBinding
import kotlinx.coroutines.CoroutineScope
import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment

/**
 * While the question view is started, shows the native-ad frame only while the app-open ad state
 * says ads may show.
 */
class AdLoadCoroutine(private val fragment: QaFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            loadAppOpenAdFlow(fragment.lifecycleScope).collect { visible ->
                (fragment.binding as FragmentQaBinding?)?.frameAd?.isVisible = visible
            }
        }
    }
}
