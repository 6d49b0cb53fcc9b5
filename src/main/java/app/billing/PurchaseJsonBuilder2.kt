/*
 * Fills a JsonPayload with the billing SDK version, the raw purchase JSON and the details, which
 * may be null, one object or an array.
 */
package app.billing

import pelririx.stats.json.JsonPayload
import com.pelririx.android.stats.StatsUtils
import org.json.JSONObject

class PurchaseJsonBuilder2(
    private val purchaseJson: JSONObject,
    private val details: Any?)
    : (JsonPayload) -> Unit {
    override fun invoke(value: JsonPayload) {
        value.apply {
            put("billing-sdk", StatsUtils.BILLING_SDK_VERSION)
            put("purchase", purchaseJson)
            put("details", details)
        }
    }
}
