package app.language2

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import app.ui.binding.FragmentLanguageChooserBinding
import kotlinx.coroutines.CoroutineScope
import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment

/**
 * First run only: while the chooser's view is started, shows the native-ad frame only while the
 * app-open ad state says ads may show.
 */
class LoadAdsSuspend(private val fragment: LanguageChooserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            loadAppOpenAdFlow(fragment.lifecycleScope).collect { visible ->
                (fragment.binding as FragmentLanguageChooserBinding?)?.frameAd?.isVisible = visible
            }
        }
    }
}
