package unnamed

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult

/**
 * Merged callback class; its one kind, 25, keeps the Play billing country that BillingManager asks for once
 * the billing client is ready.
 */
class DelayedRunnable(@JvmField val kind: Int) : BillingConfigResponseListener {

    override fun onBillingConfigResponse(billingResult: BillingResult, billingConfig: BillingConfig?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && billingConfig != null) {
            BillingManager.localPrefs.prefs.edit()
                .putString("user_billing_country_code", billingConfig.countryCode).apply()
        }
    }
}
