package m.tech.period_tracker.framework.presentation.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Destination termFragment of the settings row "Terms of use": shows the terms page. Back returns
 * to Settings.
 */
class TermFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply { loadUrl(TERMS_URL) }

    companion object {
        /** Placeholder address of the published terms of use. */
        const val TERMS_URL = "https://www.example.com/terms-of-use"
    }
}
