/*
 * Records a purchase update as a PURCHASE_UPDATE event, then sends stats on the main dispatcher if
 * the SDK is initialised.
 */
package app.stats

import pelririx.stats.json.JsonPayload
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertPurchaseUpdateEvent(purchaseUpdate: JsonPayload) {
    // The map holds the billing SDK version, the stored billing country and the raw payload. A
    // missing or null country becomes an empty string.
    val customParams = mapOf(
        "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
        "gp-country" to (StatsUtils.prefs(PelririxStats.appContext).prefs.getString(
            "user_billing_country_code",
            ""
        ) ?: ""),
        "purchase-update" to purchaseUpdate
    )
    val event =
        StatsUtils.makeEvent(InternalEventKey.PURCHASE_UPDATE, customParams)

    StatsUtils.insertEvent(PelririxStats.appContext, event)
    when (PelririxStats.sdkState) {
        SdkState.INITIALISED -> withContext(Dispatchers.Main) {
            sendStatsRequestCoroutine()
        }

        else -> {}
    }
}
