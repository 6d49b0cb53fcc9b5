package com.ralnetor.app.billing

/**
 * Told whether the billing service is ready to sell: true once the product details have arrived,
 * false when the connection could not be made or was lost.
 */
interface BillingClientConnectionListener {
    fun onConnectionChanged(isReady: Boolean)
}
