package com.ralnetor.app.billing

/**
 * Base of the purchase and subscription listeners. The service tells every listener of its list
 * about the connection, so a listener that does not care about it ignores the change.
 */
interface BillingServiceListener : BillingClientConnectionListener {
    override fun onConnectionChanged(isReady: Boolean) {}
}
