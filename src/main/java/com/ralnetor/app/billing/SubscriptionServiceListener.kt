package com.ralnetor.app.billing

import com.ralnetor.app.billing.DataWrappers.PurchaseInfo

/**
 * Restored and newly bought subscriptions come through separate callbacks, each carrying the
 * purchase snapshot.
 */
interface SubscriptionServiceListener: BillingServiceListener {
    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
}
