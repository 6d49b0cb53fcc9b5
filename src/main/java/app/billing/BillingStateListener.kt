/*
 * Reacts to connection events of BillingManager's shared BillingClient. On a successful setup it
 * requests the billing config and polls purchases if they are due. On a failed setup or a
 * disconnect it reconnects only once, because the new listener is built with retryOnError false
 * and so never reconnects again.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import unnamed.DelayedRunnable

class BillingStateListener(private val retryOnError: Boolean) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready. You can query purchases here.
            BillingManager.billingClient?.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), DelayedRunnable(25))
            BillingManager.pollPurchasesIfDue()
        } else if (retryOnError) {
            BillingManager.billingClient?.startConnection(BillingStateListener(false))
        }
    }

    override fun onBillingServiceDisconnected() {
        if (retryOnError) {
            BillingManager.billingClient?.startConnection(BillingStateListener(false))
        }
    }
}
