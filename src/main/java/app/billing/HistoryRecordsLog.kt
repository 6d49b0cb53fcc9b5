/*
 * Deferred log message that renders the possibly null history record list when invoked.
 */
package app.billing

import com.android.billingclient.api.PurchaseHistoryRecord

class HistoryRecordsLog(private val records: List<PurchaseHistoryRecord>?) : () -> String {
    override fun invoke() = "queryPurchaseHistoryAsync, purchaseHistoryRecord list = $records"
}
