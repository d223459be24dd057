package setting

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import kotlinx.coroutines.CoroutineScope
import m.tech.period_tracker.framework.presentation.more.SettingFragment
import kotlin.coroutines.Continuation

/**
 * Started by SettingFragment.onViewCreated. Like the other screens that hold an ad frame, it shows
 * the banner frame only while no app-open ad is on screen, and only while the view is started.
 */
class LoadSettingsAction(
    private val fragment: SettingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            loadAppOpenAdFlow(fragment.lifecycleScope).collect { visible ->
                fragment.binding?.adContainer?.isVisible = visible
            }
        }
    }
}
