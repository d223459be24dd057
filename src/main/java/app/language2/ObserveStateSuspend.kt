package app.language2

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import app.ui.binding.FragmentLanguageChooserBinding
import kotlinx.coroutines.CoroutineScope
import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment

/**
 * While the chooser's view is started, shows the screen only while the app-open ad state says
 * content may show (false while an app-open ad is up).
 */
class ObserveStateSuspend(private val fragment: LanguageChooserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            loadAppOpenAdFlow(fragment.lifecycleScope).collect { visible ->
                (fragment.binding as FragmentLanguageChooserBinding?)?.root?.isVisible = visible
            }
        }
    }
}
