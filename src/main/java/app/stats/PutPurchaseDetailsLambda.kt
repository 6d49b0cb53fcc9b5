/*
 * Puts the given purchase under purchase and an empty JSON array under details in a payload.
 */
package app.stats

import pelririx.stats.json.JsonPayload
import org.json.JSONArray
import org.json.JSONObject

class PutPurchaseDetailsLambda(private val purchase: JSONObject) : (JsonPayload) -> Unit {
    override fun invoke(payload: JsonPayload) {
        payload.put("purchase", purchase)
        payload.put("details", JSONArray())
    }
}
