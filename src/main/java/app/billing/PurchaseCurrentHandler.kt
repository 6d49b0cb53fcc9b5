/*
 * Handles the details returned for one current purchase: it builds the event payload, decides
 * whether to chain from subscriptions to in-app purchases, updates BillingManager's fetching
 * flags, and dispatches the event with the country code.
 */
package app.billing

import pelririx.stats.json.JsonPayload
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import org.json.JSONArray
import org.json.JSONObject

class PurchaseCurrentHandler(
    private val purchases: List<Purchase>,
    private val purchase: Purchase,
    private val productType: String,
    private val json: JSONObject,
    private val eventKey: InternalEventKey
) : (List<JSONObject>?, ProductDetails?) -> Unit {
    override fun invoke(purchaseDetails: List<JSONObject>?, details: ProductDetails?) {
        // A null list gives a null payload, one element gives that object, several give a
        // JSONArray, and an empty list gives null.
        val payload: Any? = purchaseDetails?.let {
            if (purchaseDetails.size > 1) {
                JSONArray(purchaseDetails.toList())
            } else purchaseDetails.toList().firstOrNull()
        }
        val eventBuilder = PurchaseJsonBuilder2(json, payload)
        val event = JsonPayload()
        eventBuilder(event)

        // Example: with purchases [a, b], b gives lastIndexOf 1 == 1 and is last; a gives 0 and is
        // not.
        val isLast = purchases.lastIndexOf(purchase) == (purchases.size - 1)
        val isInApps = productType == BillingClient.ProductType.SUBS && isLast
        // Only the last subscription starts the in-app query; every other call clears
        // currentFetching.
        if (isInApps) {
            BillingManager.queryCurrentPurchases(BillingClient.ProductType.INAPP)
        } else {
            BillingManager.currentFetching = false
        }

        // For the last in-app purchase the else branch above has just cleared currentFetching, so
        // the flag check passes and doDispatch is true.
        val doDispatch = productType == BillingClient.ProductType.INAPP && isLast && !(BillingManager.historyFetching && BillingManager.currentFetching)
        // With the context gone from the weak reference, nothing is dispatched or processed.
        BillingManager.localPrefs.contextRef.get()?.let {
            PelririxStats.dispatchEvent(
                it,
                eventKey,
                mapOf(
                    "purchase-current" to event,
                    "gp-country" to BillingManager.localPrefs.currentCountryCode()
                ),
                doDispatch
            )

            // process subscription purchases in stats
            if (productType == BillingClient.ProductType.SUBS) {
                StatsUtils.processSubEvent(it, purchase.orderId)
            }
        }
    }
}
