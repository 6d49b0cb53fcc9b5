package com.ralnetor.app.billing

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import unnamed.BillingNotifier
import unnamed.BillingQueryAction

/**
 * Once the client is connected, queries the in-app products, then the subscriptions, then restores
 * the purchases (BillingQueryAction 0 → 1 → BillingSetupLauncher). A failed connection tells the
 * listeners that billing is not ready.
 */
class BillingInitListener(private val service: BillingService) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        service.logMessage("onBillingSetupFinished: billingResult: $billingResult")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            BillingQueryAction(service, 0).invoke()
        } else {
            Handler(Looper.getMainLooper()).post(
                BillingNotifier(service, false, billingResult.responseCode)
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        service.logMessage("onBillingServiceDisconnected")
        Handler(Looper.getMainLooper()).post(
            BillingNotifier(service, false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        )
    }
}
