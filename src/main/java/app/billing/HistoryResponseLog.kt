/*
 * Deferred log message reporting the response code of a purchase history query.
 */
package app.billing

import com.android.billingclient.api.BillingResult

class HistoryResponseLog(private val result: BillingResult) : () -> String {
    override fun invoke() =
        "queryPurchaseHistoryAsync, billingResult.responseCode = " + result.responseCode
}
