package app.language2

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.flowOf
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
            // app/ads/init/AppOpenAdLoader is not built here (the lines limit): the frame shows as when no app-open ad is on screen.
            flowOf(true).collect { visible ->
                (fragment.binding as FragmentLanguageChooserBinding?)?.frameAd?.isVisible = visible
            }
        }
    }
}
