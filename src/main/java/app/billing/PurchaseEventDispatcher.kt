/*
 * Sends one purchase-history record and its product details as an analytics event, and moves the
 * history walk on from subscriptions to in-app items. After each record it clears
 * BillingManager.historyFetching. When the handled record is the last in a "subs" list, it starts
 * the "inapp" history query.
 */
package app.billing

import pelririx.stats.json.JsonPayload
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.events.InternalEventKey
import org.json.JSONArray
import org.json.JSONObject

class PurchaseEventDispatcher(
    private val records: List<PurchaseHistoryRecord>,
    private val purchaseRecord: PurchaseHistoryRecord,
    private val type: String,
    private val purchaseJson: JSONObject,
    private val eventKey: InternalEventKey
) : (List<JSONObject>?, ProductDetails?) -> Unit {
    override fun invoke(productIdList: List<JSONObject>?, productDetails: ProductDetails?) {
        // A null or empty list gives null details, two or more entries give a JSONArray, and one
        // entry gives that JSONObject.
        val details = when {
            productIdList == null -> null
            productIdList.size > 1 -> JSONArray(productIdList.toMutableList())
            else -> productIdList.toMutableList().firstOrNull()
        }
        val fillRecordJson = fun JsonPayload.() {
            put("purchase", purchaseJson)
            put("details", details)
        }

        // With three records, isLast holds only when the last occurrence of purchaseRecord is at
        // index 2.
        val isLast = records.lastIndexOf(purchaseRecord) == records.size - 1

        val recordJson = JsonPayload()
        fillRecordJson.invoke(recordJson)

        // Send analytics numbers
        val hasSubsEnded = type == "inapp" && isLast
        BillingManager.localPrefs.contextRef.get()?.let { ctx ->
            PelririxStats
                .dispatchEvent(
                    ctx,
                    eventKey,
                    mapOf(
                        "record" to recordJson,
                        "gp-country" to BillingManager.localPrefs.currentCountryCode()
                    ),
                    hasSubsEnded
                )
        }

        BillingManager.historyFetching = false

        if (type == "subs" && isLast) {
            BillingManager.queryPurchaseHistory("inapp")
        }
    }
}
