package app.editperiod

import androidx.lifecycle.z_2
import app.billing.IapManagerProvider
import m.tech.iap.BillingConnection
import m.tech.iap.IapManagerImpl
import m.tech.period_tracker.framework.presentation.common.edit_period.ConfirmEditPeriodBottomSheetFragment

class InitViewsCoroutine(private val fragment: ConfirmEditPeriodBottomSheetFragment) {
    suspend fun invokeSuspend() {
        // 価格を取得
        z_2.b(fragment) {
            // Creates the shared manager on first use. This fails with IllegalArgumentException if
            // appContext is still null.
            if (IapManagerProvider.iapManager == null) {
                val appContext = IapManagerProvider.appContext
                requireNotNull(appContext)
                IapManagerProvider.iapManager = IapManagerImpl(appContext)
            }
            // collect runs until the scope is cancelled, so prices reload on every Connected
            // emission, including reconnects.
            requireNotNull(IapManagerProvider.iapManager).connectionState.collect { state ->
                if (state == BillingConnection.ConnectionState.Connected) {
                    fragment.loadProductPrice()
                }
            }
        }
    }
}
