package app.billing

import app.json.EventBuilder
import org.json.JSONObject

/**
 * Same keys as PurchaseJsonPayload, written with the builder as receiver.
 */
class PurchaseJsonBuilder(
    private val purchase: JSONObject,
    private val details: Any?
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.run {
            put("purchase", purchase)
            put("details", details)
        }
    }
}
