/*
 * Fills a JsonPayload with the billing SDK version, the purchase JSON and its details, so it can
 * be passed wherever a payload-filling function is expected.
 */
package app.billing

import pelririx.stats.json.JsonPayload
import com.pelririx.android.stats.StatsUtils
import org.json.JSONObject

class BillingSdkJsonBuilder(
    private val purchase: JSONObject,
    private val details: Any?
) : (JsonPayload) -> Unit {
    override fun invoke(builder: JsonPayload) {
        builder.run {
            put("billing-sdk", StatsUtils.BILLING_SDK_VERSION)
            put("purchase", purchase)
            put("details", details)
        }
    }
}
