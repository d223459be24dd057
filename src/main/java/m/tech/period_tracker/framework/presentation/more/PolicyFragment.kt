package m.tech.period_tracker.framework.presentation.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Destination policyFragment of the settings row "Privacy policy": shows the privacy policy page.
 * Back returns to Settings.
 */
class PolicyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply { loadUrl(POLICY_URL) }

    companion object {
        /** Placeholder address of the published privacy policy. */
        const val POLICY_URL = "https://www.example.com/privacy-policy"
    }
}
