/*
 * Once the fragment is at least started, creates the shared IapManagerImpl from the stored app
 * context if none exists yet. It then collects the manager's connection state and loads the
 * product price on each Connected value.
 */
package app.editperiod

import androidx.lifecycle.whenStarted
import app.billing.IapManagerProvider
import m.tech.iap.BillingConnection
import m.tech.iap.IapManagerImpl
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodConfirmFragment

class InitViewsCoroutine(private val fragment: EditPeriodConfirmFragment) {
    suspend fun invokeSuspend() {
        // 価格を取得
        fragment.whenStarted {
            if (IapManagerProvider.iapManager == null) {
                val appContext = IapManagerProvider.appContext
                // Fails with IllegalArgumentException if no app context was stored before this
                // runs.
                requireNotNull(appContext)
                IapManagerProvider.iapManager = IapManagerImpl(appContext)
            }
            // Collecting suspends this block, and every later Connected value loads the price
            // again.
            requireNotNull(IapManagerProvider.iapManager).connectionState.collect { state ->
                if (state == BillingConnection.ConnectionState.Connected) {
                    EditPeriodConfirmFragment.loadProductPrice(fragment)
                }
            }
        }
    }
}
