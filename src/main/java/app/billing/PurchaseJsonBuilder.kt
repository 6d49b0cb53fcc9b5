/*
 * Puts the purchase JSON and its details into a JsonPayload, and PurchaseDispatchHandler uses it
 * to build its purchase-update payload.
 */
package app.billing

import pelririx.stats.json.JsonPayload
import org.json.JSONObject

class PurchaseJsonBuilder(
    private val purchase: JSONObject,
    private val details: Any?
) : (JsonPayload) -> Unit {
    override fun invoke(builder: JsonPayload) {
        builder.run {
            put("purchase", purchase)
            put("details", details)
        }
    }
}
