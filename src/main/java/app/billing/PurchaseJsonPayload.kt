/*
 * Writes the "purchase" and "details" keys into a JsonPayload, the same keys that
 * PurchaseJsonBuilder writes.
 */
package app.billing

import pelririx.stats.json.JsonPayload
import org.json.JSONObject

class PurchaseJsonPayload(
    private val purchase: JSONObject,
    private val details: Any?
) : (JsonPayload) -> Unit {
    override fun invoke(builder: JsonPayload) {
        builder.put("purchase", purchase)
        builder.put("details", details)
    }
}
