/*
 * Handles the details returned for a newly updated purchase. When a detail list arrives and a
 * context is still available, it dispatches a purchase-update event, hands the details and order
 * id to BillingPurchaseTracker, and records an in-app event for the order.
 */
package app.billing

import pelririx.stats.json.JsonPayload
import billing.BillingPurchaseTracker
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import org.json.JSONArray
import org.json.JSONObject

class PurchaseUpdateHandler(
    private val json: JSONObject,
    private val eventKey: InternalEventKey,
    private val purchase: Purchase,
) : (List<JSONObject>?, ProductDetails?) -> Unit {
    override fun invoke(
        purchaseDetails: List<JSONObject>?,
        details: ProductDetails?
    ) {
        // A null list, as sent for a blank product id or type, drops the purchase without any
        // event.
        purchaseDetails?.let {
            // Several details become a JSONArray; one or none give a single object or null.
            val payload: Any? = if (purchaseDetails.size > 1) {
                JSONArray(purchaseDetails.toList())
            } else purchaseDetails.toList().firstOrNull()
            val eventBuilder = PurchaseJsonBuilder(json, payload)
            val event = JsonPayload()
            eventBuilder(event)

            BillingManager.localPrefs.contextRef.get()?.let {
                logd { "--- dispatching new purchase" }
                PelririxStats.dispatchEvent(
                    it,
                    eventKey,
                    mapOf(
                        "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
                        "gp-country" to BillingManager.localPrefs.currentCountryCode(),
                        "purchase-update" to event
                    )
                )
                // A null order id becomes an empty string for the tracker, while the raw, possibly
                // null id is passed on below.
                BillingPurchaseTracker(details, purchase.orderId ?: "", BillingManager.localPrefs.currentCountryCode(), BillingAction.Purchase).dispatch()
                // record the in-app purchase event by its order id
                val orderId = purchase.orderId
                StatsUtils.insertIapEventFromOrderId(it, orderId)
            }
        }
    }
}
