package app.billing

import app.json.EventBuilder
import org.json.JSONObject

/**
 * Fills an event with the purchase JSON and its details under fixed keys.
 */
class PurchaseJsonPayload(
    private val purchase: JSONObject,
    private val details: Any?
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.put("purchase", purchase)
        builder.put("details", details)
    }
}
