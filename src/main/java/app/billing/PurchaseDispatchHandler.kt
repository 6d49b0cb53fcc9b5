/*
 * Handles the product-details lookup for a completed purchase and turns the result into analytics.
 * A null list ends handling. An empty list starts a second lookup for the product as an "inapp"
 * item, handled by PurchaseUpdateHandler. A non-empty list is packed into a purchase-update
 * payload and sent as an event, followed by a BillingPurchaseTracker dispatch. When the order ID
 * is not blank, a subscription event is then passed to insertSubEventJob on an IO coroutine. None
 * of this is sent once the context held by localPrefs is gone.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class PurchaseDispatchHandler(
    private val productId: String,
    private val purchaseJson: JSONObject,
    private val eventKey: InternalEventKey,
    private val purchase: Purchase
) : (List<JSONObject>?, ProductDetails?) -> Unit {
    override fun invoke(productIdList: List<JSONObject>?, productBillingResult: ProductDetails?) {
        // A null list stops here, with no retry and no event.
        if (productIdList == null) return
        if (productIdList.isEmpty()) {
            BillingManager.fetchProductDetails(productId, "inapp",
                PurchaseUpdateHandler(
                    purchaseJson,
                    eventKey,
                    purchase
                )
            )
        } else {
            // Two or more entries become a JSONArray and exactly one becomes that JSONObject, so
            // details holds one of these two types.
            val details = when {
                productIdList.size > 1 -> JSONArray(productIdList.toMutableList())
                else -> productIdList.toMutableList().firstOrNull()
            }
            val purchaseJsonBuilder = PurchaseJsonBuilder(purchaseJson, details)
            val purchaseUpdate = JsonPayload()
            purchaseJsonBuilder.invoke(purchaseUpdate)

            // Send analytics numbers
            BillingManager.localPrefs.contextRef.get()?.let {
                logd(SubPurchasedLog)
                PelririxStats
                    .dispatchEvent(
                        it,
                        eventKey,
                        mapOf(
                            "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
                            "gp-country" to BillingManager.localPrefs.currentCountryCode(),
                            "purchase-update" to purchaseUpdate
                        )
                    )
                // A null order ID reaches the tracker as an empty string, while the subscription
                // event below is skipped for null or blank IDs.
                BillingPurchaseTracker(
                    productBillingResult,
                    purchase.orderId ?: "",
                    BillingManager.localPrefs.currentCountryCode(),
                    BillingAction.Subscription
                ).dispatch()
                // client's side subscription events
                purchase.orderId?.takeIf(String::isNotBlank)?.run {
                    val event = StatsUtils.makeSubEventFromOrderId(this)
                    CoroutineScope(Dispatchers.IO).launch { insertSubEventJob(it, event) }
                }
            }
        }
    }
}
