package cycle

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.init.loadAppOpenAdFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by CycleFragment right after the native ad request, like the other screens' ad jobs:
 * while the view is started, the ad frame is shown only while the app-open ad state allows it.
 */
class UpdateRangesCoroutine(private val fragment: CycleFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            loadAppOpenAdFlow(fragment.lifecycleScope).collect { visible ->
                fragment.binding?.contentFrame?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
