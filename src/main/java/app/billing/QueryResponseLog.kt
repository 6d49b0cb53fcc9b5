package app.billing

import unnamed.ValueHelper
import com.android.billingclient.api.BillingResult

/**
 * Builds the response-code log message only when invoked.
 */
class QueryResponseLog(private val result: BillingResult) : () -> String {
    override fun invoke() = ValueHelper.concatWithInt(
        result.responseCode, "queryPurchasesAsync, billingResult.responseCode = "
    )
}
