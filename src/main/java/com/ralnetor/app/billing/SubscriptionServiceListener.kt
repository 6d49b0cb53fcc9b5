package com.ralnetor.app.billing

import com.ralnetor.app.billing.DataWrappers.ProductDetails
import com.ralnetor.app.billing.DataWrappers.PurchaseInfo

/**
 * Restored and newly bought subscriptions come through separate callbacks, each carrying the
 * purchase snapshot.
 */
interface SubscriptionServiceListener: BillingServiceListener {
    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
    /** The details of every product queried so far, by product id. */
    fun onSubscriptionsUpdated(skuDetailsList: Map<String?, ProductDetails?>)
    /** A purchase or consumption failed with this billing response code. */
    fun onSubscriptionError(responseCode: Int?)
}
