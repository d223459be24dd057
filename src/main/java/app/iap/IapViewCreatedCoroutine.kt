/*
 * Once the IAP fragment is started, creates the shared billing manager if there is none yet, then
 * reloads the fragment's prices each time that manager reports a connected billing state.
 */
package app.iap

import androidx.lifecycle.whenStarted
import app.billing.IapManagerProvider
import m.tech.iap.BillingConnection
import m.tech.iap.IapManagerImpl
import m.tech.period_tracker.framework.presentation.iap.IapFragment
import m.tech.period_tracker.framework.presentation.iap.IapFragment.Companion.loadPrices

internal suspend fun collectIapConnection(fragment: IapFragment) {
    // The block is suspended whenever the fragment's lifecycle drops below started.
    fragment.whenStarted {
        // Lazily create the shared manager from the stored application context
        if (IapManagerProvider.iapManager == null) {
            IapManagerProvider.iapManager = IapManagerImpl(
                requireNotNull(IapManagerProvider.appContext)
            )
        }
        val iapManager = requireNotNull(IapManagerProvider.iapManager)
        iapManager.connectionState.collect {
            // Each emitted Connected state triggers another price load, and all other states are
            // ignored.
            if (it == BillingConnection.ConnectionState.Connected) {
                fragment.loadPrices()
            }
        }
    }
}
