/*
 * Extends BillingServiceListener with two purchase callbacks that take no arguments.
 */
package com.ralnetor.app.billing

interface PurchaseServiceListener: BillingServiceListener {
    fun onPurchaseFailed()
    fun onPurchaseStateChanged()
}
