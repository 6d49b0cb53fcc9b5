package app.billing

import unnamed.ValueHelper
import com.android.billingclient.api.BillingResult

/**
 * Builds the response-code log message only when invoked.
 */
class HistoryResponseLog(private val result: BillingResult) : () -> String {
    override fun invoke() = ValueHelper.concatWithInt(
        result.responseCode, "queryPurchaseHistoryAsync, billingResult.responseCode = "
    )
}
