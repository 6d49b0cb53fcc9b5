/*
 * Wraps the Play billing client around three lists of product ids. Purchases arrive in two ways:
 * from onPurchasesUpdated after a purchase flow, and from restorePurchases, which queries owned
 * in-app products and subscriptions on an IO coroutine. Both paths end in processPurchases. That
 * method drops pending and badly signed purchases, consumes consumables, and posts every other
 * result to the main thread before acknowledging it. The companion holds the product-details query
 * and the Purchase-to-PurchaseInfo copy. billingClient and publicKey must be set before any query,
 * purchase or restore runs.
 */
package com.ralnetor.app.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.ralnetor.app.billing.DataWrappers.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BillingNotifier
import unnamed.CallbackRouter
import unnamed.DeferredCallback
import kotlin.coroutines.resume

/**
 * Google Play billing for the given in-app, consumable and subscription product ids: queries their
 * details, restores and receives purchases, checks their signatures, consumes consumables and
 * acknowledges the rest, and tells the listeners on the main thread. IapConnector creates it and
 * sets publicKey and billingClient before connecting.
 */
class BillingService(
    val context: Context,
    @JvmField val inAppProducts: List<String>,
    private val consumableProducts: List<String>,
    @JvmField val subscriptionProducts: List<String>
) : IBillingService(), PurchasesUpdatedListener {

    /**
     * Handed as is to Security.verifyPurchase for each purchase, so it must be set before the
     * first purchase or restore is processed.
     */
    var publicKey: String? = null
    /**
     * Every query, consume and acknowledge call goes through it; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Off by default, so logMessage and logError write nothing unless it is turned on.
     */
    var enableDebug = false

    /** The Play details of every product queried so far, by product id. */
    val productDetailsMap: MutableMap<String, ProductDetails?> = mutableMapOf()

    /** A product can be bought once its details have arrived. */
    fun isSkuReady(sku: String): Boolean =
        productDetailsMap.containsKey(sku) && productDetailsMap[sku] != null

    /**
     * Debug-level trace, dropped when enableDebug is false.
     */
    fun logMessage(message: String) {
        if (enableDebug) {
            Log.d(TAG, message)
        }
    }

    /**
     * Error-level log of failed queries, signatures and acknowledgements; it is also dropped when
     * enableDebug is false, so by default failures leave no log line.
     */
    fun logError(message: String) {
        if (enableDebug) {
            Log.e(TAG, message)
        }
    }

    /**
     * Called by the billing client after a purchase flow. Only OK with a non-null list is
     * processed, as new purchases. Every other case, including OK with a null list, passes null
     * and the response code to IBillingService.postOnMainThread.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        logMessage("onPurchasesUpdated: responseCode:$responseCode debugMessage: ${billingResult.debugMessage}")
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases, false)
        } else {
            // A cancel only adds a log line; it is still posted below like any other failure.
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                logMessage("onPurchasesUpdated: User canceled the purchase")
            }
            IBillingService.postOnMainThread(this, null, responseCode)
        }
    }

    /** Restores the purchases the account already owns, in-app products first, off the main thread. */
    fun restorePurchases() {
        // A fresh scope on the IO dispatcher, tied to no lifecycle. processPurchases then runs off
        // the main thread, which is why it posts its results through a main-looper Handler.
        CoroutineScope(Dispatchers.IO).launch {
            // The two queries run one after the other, and the concatenation keeps in-app
            // purchases ahead of subscriptions in the processing order.
            val purchases = queryPurchases(BillingClient.ProductType.INAPP) +
                queryPurchases(BillingClient.ProductType.SUBS)
            processPurchases(purchases, true)
        }
    }

    /**
     * Turns the callback query into a suspend call. A failed query resumes with an empty list
     * rather than an error, so a failure of one type still lets the other type be restored.
     */
    private suspend fun queryPurchases(productType: String): List<Purchase> =
        suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build()
            ) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(purchases)
                } else {
                    logError("queryPurchases($productType) failed: ${billingResult.debugMessage}")
                    continuation.resume(emptyList())
                }
            }
        }

    /**
     * Only purchased items with a valid signature reach the listeners: subscriptions as restored
     * or purchased, consumables once consumed, other in-app products at once.
     */
    private fun processPurchases(purchases: List<Purchase>, isRestore: Boolean) {
        // Each purchase is handled on its own; a skip by continue never stops the rest of the
        // list.
        for (purchase in purchases) {
            // Pending purchases get no listener call and no acknowledgement here.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                logMessage("processPurchases: purchase not completed yet: ${purchase.products}")
                continue
            }
            // A purchase failing the check is neither reported, consumed nor acknowledged.
            if (!Security.verifyPurchase(publicKey, purchase.originalJson, purchase.signature)) {
                logError("processPurchases: invalid signature for ${purchase.products}")
                continue
            }
            // Only the first product id decides the branch. With an empty products list it is
            // null, so the purchase fails both list checks and is reported as a plain in-app
            // product.
            val productId = purchase.products.firstOrNull()
            val purchaseInfo = getPurchaseInfo(purchase)
            // Consumables skip the acknowledge step below; the consume result goes to
            // CallbackRouter together with this purchase.
            if (productId != null && consumableProducts.contains(productId)) {
                billingClient.consumeAsync(
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                    CallbackRouter(3, this, purchase)
                )
                continue
            }
            // Checked after the consumable test, so an id in both lists is consumed, not treated
            // as a subscription.
            if (productId != null && subscriptionProducts.contains(productId)) {
                // true reports a new purchase, false a restore.
                Handler(Looper.getMainLooper()).post(DeferredCallback(this, purchaseInfo, !isRestore))
            } else {
                Handler(Looper.getMainLooper()).post(BillingNotifier(this, purchaseInfo, true))
            }
            // Restored purchases that are already acknowledged are not acknowledged again. The
            // listeners were notified just above, before the acknowledgement result is known.
            if (!purchase.isAcknowledged) {
                acknowledge(purchase)
            }
        }
    }

    /**
     * The result is only logged; a failed acknowledgement is not retried here and does not reach
     * the listeners.
     */
    private fun acknowledge(purchase: Purchase) {
        billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                logMessage("acknowledgePurchase: ${purchase.products} acknowledged")
            } else {
                logError("acknowledgePurchase: ${purchase.products} failed: ${billingResult.debugMessage}")
            }
        }
    }

    companion object {
        private const val TAG = "GoogleBillingService"

        /**
         * Queries the details of the given products of one type ("inapp" or "subs"); onDone runs
         * after the answer, or at once when there is nothing to query.
         */
        @JvmStatic
        fun queryProducts(
            service: BillingService,
            products: List<String>,
            productType: String,
            onDone: () -> Unit
        ) {
            // Calling onDone at once keeps a query chain moving when a type has no products; for
            // example, an empty subscription list goes straight on to the next step.
            if (products.isEmpty()) {
                service.logMessage("queryProducts: no $productType products")
                onDone()
                return
            }
            // Every product in one request gets the same type, so in-app products and
            // subscriptions need separate calls.
            val productList = products.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            // The answer is handled by CallbackRouter, which also receives onDone.
            service.billingClient.queryProductDetailsAsync(params, CallbackRouter(2, service, onDone))
        }

        /**
         * Copies the Purchase fields into PurchaseInfo; the product id is the first of
         * purchase.products, or null when there is none.
         */
        @JvmStatic
        fun getPurchaseInfo(purchase: Purchase): PurchaseInfo = PurchaseInfo(
            purchase.purchaseState,
            purchase.developerPayload,
            purchase.isAcknowledged,
            purchase.isAutoRenewing,
            purchase.orderId,
            purchase.originalJson,
            purchase.packageName,
            purchase.purchaseTime,
            purchase.purchaseToken,
            purchase.signature,
            purchase.products.firstOrNull(),
            purchase.accountIdentifiers
        )
    }
}
