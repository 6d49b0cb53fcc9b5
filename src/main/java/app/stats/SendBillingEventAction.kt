/*
 * Handles a billing result by sending the stats request first, if the SDK is initialised, and then
 * sending a Firebase event with the order details for a valid purchase or subscription.
 */
package app.stats

import android.os.Bundle
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.firebase.FirebaseKey

internal class SendBillingEventAction(private val provider: BillingProvider) {
    suspend operator fun invoke() {
        if (PelririxStats.sdkState == SdkState.INITIALISED) {
            StatsUtils.sendStatsRequest(PelririxStats.appContext)
        }

        // An invalid provider yields null, so no Firebase event is sent. The inner when has no
        // else branch, so each new BillingAction subtype needs its own case here.
        val item = when {
            provider.isValid -> when (provider.action) {
                is BillingAction.Purchase     -> FirebaseKey.InAppPurchase
                is BillingAction.Subscription -> FirebaseKey.InAppSubscription
            }

            else             -> null
        }

        item?.key?.let {
            PelririxStats.sendFirebaseEvent(it, Bundle().apply {
                this.putString("product_id", provider.productId)
                this.putString("order_id", provider.orderId)
                this.putDouble("value", provider.value)
                this.putString("currency", provider.currency)
                // Value and currency are sent twice, once under their own names and again under
                // the av_ names.
                this.putDouble("av_revenue", provider.value)
                this.putString("av_currency", provider.currency)
                this.putString("pelririx_source", "billing_stats_sdk")
                this.putString("pelririx_version", "1.2")
            })
        }
    }
}
