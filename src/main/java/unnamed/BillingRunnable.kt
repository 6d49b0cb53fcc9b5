package unnamed

import com.ralnetor.app.billing.BillingService
import com.ralnetor.app.billing.DataWrappers

/**
 * Tells the service's subscription listeners, on whatever thread runs it: kind 26 hands over the
 * details of the products queried so far; the purchase constructor reports a failed purchase or
 * consumption with its billing response code.
 */
class BillingRunnable : Runnable {
    val kind: Int
    val service: BillingService
    val payload: Any?
    val responseCode: Int?

    constructor(kind: Int, service: BillingService, productDetails: Map<String, DataWrappers.ProductDetails>) {
        this.kind = kind
        this.service = service
        this.payload = productDetails
        this.responseCode = null
    }

    constructor(service: BillingService, purchaseInfo: DataWrappers.PurchaseInfo?, responseCode: Int?) {
        this.kind = 0
        this.service = service
        this.payload = purchaseInfo
        this.responseCode = responseCode
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            26 -> service.subscriptionListeners.forEach {
                it.onSubscriptionsUpdated(payload as Map<String?, DataWrappers.ProductDetails?>)
            }

            else -> service.subscriptionListeners.forEach {
                it.onSubscriptionError(responseCode)
            }
        }
    }
}
