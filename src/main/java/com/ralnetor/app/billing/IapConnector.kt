/*
 * Sets up billing when constructed. It makes a BillingService from the key lists and gives it a
 * licence key. It then builds a Play BillingClient that reports purchase updates to that service,
 * stores the client on the service and starts the connection. Callers then reach the service
 * through getBillingService.
 */
package com.ralnetor.app.billing

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient

class IapConnector(
    activity: AppCompatActivity,
    productKeys: ArrayList<String>,
    consumableKeys: ArrayList<String>,
    subscriptionKeys: List<String>
) {
    val service: BillingService?

    init {
        val context = activity.applicationContext ?: activity
        service = BillingService(context, productKeys, consumableKeys, subscriptionKeys)
        val billingService = getBillingService() as BillingService
        billingService.publicKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnK/vD8ved0ZmHtCNunbc2QiFA+u3g3wlc3oVvaUaquumIPYSqw5ifTGZ0hmVRB6OncIM11M9Rem+l9LdsA6kPOw35plb+xBGl1ARPs4EBWHEcvrJC+8EIRYwYSePqZIKWu65wqwWk351jyHqqAtKaguK/hIW0y6BHFaucfLhtL4JCs78dIdJbvr4e5ca9H/9pjpxkLGSEGr71M7zxYjYJ6XnchQDt5TsUaRPqF96T17FJuOWXq4vQ/7hSzEUleKonXPcF+KNuhTsIL1aWKLXYb1v7jjiPqfbuSeF0K06n0dhFHjeSQUYuOh+e0/46AEBHxiOuuIowA74QjCmEbjKZQIDAQAB"
        val billingClientBuilder = BillingClient.newBuilder(billingService.context)
        billingClientBuilder.setListener(billingService)
        // Play Billing requires pending-purchase support to be enabled before build() is called.
        billingClientBuilder.enablePendingPurchases()
        val billingClient = billingClientBuilder.build()
        billingService.billingClient = billingClient
        billingClient.startConnection(BillingInitListener(billingService))
        (getBillingService() as BillingService).enableDebug = true
    }

    fun getBillingService(): IBillingService {
        // service is assigned in init, so after construction this returns it; the exception only
        // covers a null service.
        return service ?: throw RuntimeException("Call IapConnector to initialize billing service")
    }
}
