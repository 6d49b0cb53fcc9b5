package com.pelririx.android.stats.billing

/**
 * The data of one purchase or subscription, as the SDK reports it to Firebase.
 */
interface BillingProvider {
    val isValid: Boolean
    val action: BillingAction
    val productId: String
    val orderId: String?
    val value: Double
    val currency: String
}
