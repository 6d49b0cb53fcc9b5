/*
 * Handles the two billing query callbacks, purchase history and current purchases, for one product
 * type and event key fixed at construction. Both callbacks log the result and list and act only on
 * response code 0. For each returned item they parse its original JSON, read productId and call
 * BillingManager.fetchProductDetails with a handler holding the whole list, the item, the type,
 * the parsed JSON and the key. A "subs" listener that gets an empty list asks BillingManager to
 * repeat the query for "inapp", so one subscription query can chain into an in-app one.
 */
package unnamed

import app.billing.ActivePurchasesLog
import app.billing.BillingManager
import app.billing.HistoryRecordsLog
import app.billing.HistoryResponseLog
import app.billing.PurchaseCurrentHandler
import app.billing.PurchaseEventDispatcher
import app.billing.QueryResponseLog
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import org.json.JSONObject

class BillingHistoryListener(val eventType: String, val eventKey: InternalEventKey) : PurchaseHistoryResponseListener, PurchasesResponseListener {
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) {
        val type = eventType
        val key = eventKey
        logd { HistoryResponseLog(billingResult).invoke() }
        logd { HistoryRecordsLog(list).invoke() }
        // Only a result whose responseCode is 0 is processed. Any other value, or a null list, ends the call
        // with no action.
        if (billingResult.responseCode == 0) {
            // No subscriptions found: fall back to the in-app purchase history
            if (list != null && list.isEmpty() && type == "subs") {
                BillingManager.queryPurchaseHistory("inapp")
            } else if (list != null) {
                for (subHistory in list) {
                    val s = subHistory.originalJson
                    // JSONObject and getString throw JSONException on malformed JSON or a missing
                    // productId. Nothing here catches it, so later records in the list are not
                    // processed.
                    val `object` = JSONObject(s)
                    val productId = `object`.getString("productId")
                    BillingManager.fetchProductDetails(
                            productId,
                            type,
                            PurchaseEventDispatcher(list, subHistory, type, `object`, key)
                    )
                }
            }
        }
    }

    /**
     * Unlike the history callback, list is non-null here, so an empty result still reaches the
     * checks below.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        val type = eventType
        val key = eventKey
        logd { QueryResponseLog(billingResult).invoke() }
        logd { ActivePurchasesLog(list).invoke() }
        if (billingResult.responseCode == 0) {
            // For an "inapp" listener, order IDs of the returned purchases are gathered, skipping
            // any purchase with a null orderId, and passed to StatsUtils.processCanceledPurchases
            // before details are fetched. This step is skipped when contextRef yields null.
            if (type == "inapp") {
                val context = BillingManager.localPrefs.contextRef.get()
                if (context != null) {
                    val inAppOrderIds = ArrayList<String>()
                    val subOrderIds = ArrayList<String>()
                    for (purchase in list) {
                        val orderId = purchase.orderId ?: continue
                        if (type == "inapp") {
                            inAppOrderIds.add(orderId)
                            continue
                        }
                        if (type == "subs") {
                            subOrderIds.add(StatsUtils.makeSubEventFromOrderId(orderId).orderId)
                        }
                    }
                    StatsUtils.processCanceledPurchases(context, inAppOrderIds, subOrderIds)
                }
            }
            // No active subscriptions: fall back to the in-app purchases
            if (list.isEmpty() && type == "subs") {
                BillingManager.queryCurrentPurchases("inapp")
            } else {
                // Reached for every non-subs type and for a non-empty subs list. An empty inapp
                // list makes the loop do nothing.
                for (purchase in list) {
                    val `object` = JSONObject(purchase.originalJson)
                    val productId = `object`.getString("productId")
                    BillingManager.fetchProductDetails(
                            productId,
                            type,
                            PurchaseCurrentHandler(list, purchase, type, `object`, key)
                    )
                }
            }
        }
    }

}
