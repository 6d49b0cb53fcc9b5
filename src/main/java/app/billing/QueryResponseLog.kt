/*
 * Deferred log message reporting the response code of a current-purchases query.
 */
package app.billing

import com.android.billingclient.api.BillingResult

class QueryResponseLog(private val result: BillingResult) : () -> String {
    override fun invoke() =
        "queryPurchasesAsync, billingResult.responseCode = " + result.responseCode
}
