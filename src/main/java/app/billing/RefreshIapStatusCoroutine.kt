/*
 * Sets the manager's purchased flag from two calls to g.b on its billingClient, one with params
 * built from "inapp" and one from "subs". A value from a() on any element of either result's b
 * list that appears in pendingProductIds sets the flag true. Only when neither call yields such a
 * match is the flag set false.
 */
package app.billing

import m.tech.iap.IapManagerImpl
import r3.g
import r3.m_2

class RefreshIapStatusCoroutine(private val manager: IapManagerImpl) {
    suspend fun invokeSuspend() {
        // Tracks matches across both calls, so false is written only once, after both calls have
        // run.
        var purchased = false
        
        // インAppのチェック
        val pParamsBuilder = m_2.a_2()
        pParamsBuilder.a = "inapp"
        val pParams = m_2(pParamsBuilder)
        val qResult = g.b(manager.billingClient, pParams)
        qResult.b.forEach { purchase ->
            purchase.a().forEach { productId ->
                if (manager.pendingProductIds.contains(productId)) {
                    manager.setHasPurchased(true)
                    purchased = true
                }
            }
        }
        
        // サブスクのチェック
        val pParamsBuilder2 = m_2.a_2()
        pParamsBuilder2.a = "subs"
        val pParams2 = m_2(pParamsBuilder2)
        val qResult2 = g.b(manager.billingClient, pParams2)
        qResult2.b.forEach { purchase ->
            purchase.a().forEach { productId ->
                if (manager.pendingProductIds.contains(productId)) {
                    manager.setHasPurchased(true)
                    purchased = true
                }
            }
        }
        // setHasPurchased(true) may already have run once per match, and false is never written
        // after a true.
        if (!purchased) {
            manager.setHasPurchased(false)
        }
    }
}
