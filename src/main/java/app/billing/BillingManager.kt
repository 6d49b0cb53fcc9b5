/*
 * Singleton that owns the Play Billing client and drives purchase queries from it.
 * initBillingClient must run first: with no client it creates localPrefs and connects; otherwise
 * it reconnects, or, once connected, fetches billing config and calls pollPurchasesIfDue. Polling
 * starts a subscription history query and a subscription current-purchase query. The
 * historyFetching and currentFetching flags are shared with the result handlers. New purchases
 * arrive in onPurchasesUpdated only when the client was built with the listener, and each gets a
 * details lookup before dispatch.
 */
package app.billing

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.billing2.PrefsHolder
import unnamed.BillingAndLoginCallbacks
import unnamed.BillingHistoryListener
import unnamed.DelayedRunnable
import storage.LocalPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import kotlin.jvm.internal.Ref
import org.json.JSONObject

object BillingManager : PurchasesUpdatedListener {
    val inAppHistoryParams =
        QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
            .build()
    val subsHistoryParams =
        QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
            .build()
    private val productTypes = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
    val inAppPurchasesParams =
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
    val subsPurchasesParams =
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
    /**
     * Set when a history query starts; pollPurchasesIfDue and PurchaseCurrentHandler read it to
     * decide whether fetching is still under way.
     */
    var historyFetching: Boolean = false
    /**
     * Set when a current-purchase query starts; PurchaseCurrentHandler clears it, unless it chains
     * to the in-app query, which sets it again.
     */
    var currentFetching: Boolean = false
    var billingClient: BillingClient? = null
    /**
     * Assigned only in initBillingClient when no client exists yet, so polling and the handlers
     * that read it need that call to have happened first.
     */
    lateinit var localPrefs: LocalPrefs

    fun queryPurchaseHistory(productType: String) {
        // The flag is raised before the type check, so an unknown type, or a null client, returns
        // with historyFetching still true.
        historyFetching = true
        val eventKey = InternalEventKey.PURCHASE_HISTORY

        val params = (when (productType) {
            BillingClient.ProductType.SUBS -> subsHistoryParams
            BillingClient.ProductType.INAPP -> inAppHistoryParams
            else -> return
        })

        billingClient?.queryPurchaseHistoryAsync(params, BillingHistoryListener(productType, eventKey))
    }

    fun pollPurchasesIfDue() {
        // A missing timestamp defaults to -1, which makes the elapsed time slightly more than the
        // current epoch time in milliseconds.
        val lastPolled = System.currentTimeMillis() - localPrefs.prefs.getLong("last_fetched_purchases", -1L)
        // hours since the last fetch, wrapped to a day
        val currentHour = lastPolled / HOUR_IN_MILLIS % 24
        // poll interval in hours, 8 when no context is available
        val pollContext = PrefsHolder.localPrefs.contextRef.get()
        val pollInterval = if (pollContext != null) {
            EncryptedSharedPreferences.create(
                pollContext,
                "quick_stats",
                MasterKey.Builder(pollContext).apply { setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }.build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).getInt("billig_poll_interval", 8)
        } else 8
        // Example with the default interval of 8: 10 hours since the last fetch gives 10 and
        // polls, while 30 hours gives 30 % 24 = 6 and skips.
        if (currentHour >= pollInterval) {
            // The poll time is stored through localPrefs before the queries are issued.
            localPrefs.setPollTime(System.currentTimeMillis(), false)

            // The queries run unless both flags are set; only subscriptions are queried here, and
            // the in-app query is chained from PurchaseCurrentHandler.
            if (!historyFetching || !currentFetching) {
                queryPurchaseHistory(BillingClient.ProductType.SUBS)
                queryCurrentPurchases(BillingClient.ProductType.SUBS)
            } else {
                logd { "Currently fetching purchase items, skipping" }
            }
        } else {
            logd { "Currently not time to fetch current & historic purchases, skipping" }
        }
    }

    fun queryCurrentPurchases(productType: String) {
        // As with history, the flag is raised before the type check and before the null-safe
        // client call.
        currentFetching = true
        val eventKey = InternalEventKey.PURCHASE_CURRENT

        val params = (when (productType) {
            BillingClient.ProductType.SUBS -> subsPurchasesParams
            BillingClient.ProductType.INAPP -> inAppPurchasesParams
            else -> return
        })

        billingClient?.queryPurchasesAsync(params, BillingHistoryListener(productType, eventKey))
    }

    fun fetchProductDetails(
        productId: String,
        productType: String,
        function: (purchaseDetails: List<JSONObject>?, purchase: ProductDetails?) -> Unit
    ) {
        // Blank input answers the callback synchronously with two nulls instead of querying.
        if (productId.isBlank() || productType.isBlank()) {
            logd { "fetchProductsItems product id or type is blank" }
            function(null, null)
        } else {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                arrayListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            ).build()

            // With a null client the callback is never invoked, so callers get no answer at all.
            billingClient?.queryProductDetailsAsync(
                queryProductDetailsParams,
                BillingAndLoginCallbacks(function, ArrayList<JSONObject>(), Ref.ObjectRef<ProductDetails?>(), productId)
            )
        }
    }

    /**
     * Each call replaces billingClient with a new instance; pending purchases are enabled for
     * one-time products.
     */
    fun createBillingClient(context: Context, purchasesListener: Boolean) {
        // Purchase updates reach onPurchasesUpdated only when purchasesListener is true; otherwise
        // the builder passes through unchanged.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        ).run { if (purchasesListener) setListener(this@BillingManager) else this }.build()

        billingClient?.startConnection(BillingStateListener(true))
    }

    /**
     * Can be called repeatedly: an existing client is reused when connected, left alone while
     * connecting, and rebuilt for other states; context and purchasesListener matter only when a
     * client is built.
     */
    fun initBillingClient(context: Context, purchasesListener: Boolean) {
        billingClient?.let {
            if (it.isReady) {
                // Query for existing purchases
                it.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), DelayedRunnable(25))
                pollPurchasesIfDue()
            } else {
                when (it.connectionState) {
                    BillingClient.ConnectionState.DISCONNECTED -> {
                        logd { "initBillingClient: disconnected from client" }
                        createBillingClient(context, purchasesListener)
                    }

                    BillingClient.ConnectionState.CLOSED -> {
                        logd { "initBillingClient: client closed" }
                        createBillingClient(context, purchasesListener)
                    }

                    BillingClient.ConnectionState.CONNECTED -> {
                        // Query for existing purchases
                        it.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), DelayedRunnable(25))
                        pollPurchasesIfDue()
                    }

                    BillingClient.ConnectionState.CONNECTING -> {
                        logd { "initBillingClient: connecting to client" }
                    }

                    else -> {
                        // Any other state value is treated like a lost connection and rebuilds the
                        // client.
                        logd { "initBillingClient: unknown state" }
                        createBillingClient(context, purchasesListener)
                    }
                }
            }
        } ?: run {
            // First call only: localPrefs is created here and is not replaced by later rebuilds.
            localPrefs = LocalPrefs(context)
            createBillingClient(context, purchasesListener)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logd { "onPurchasesUpdated" }
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        if (purchases == null) return

        for (purchase: Purchase in purchases) {
            // Each purchase has its own try, so malformed JSON or a missing productId skips only
            // that purchase.
            try {
                val eventKey = InternalEventKey.PURCHASE_UPDATE
                val json = JSONObject(purchase.originalJson)
                val productId = json.getString("productId")

                // Details are always looked up as a subscription, whatever the purchase's actual
                // type.
                fetchProductDetails(
                    productId,
                    BillingClient.ProductType.SUBS,
                    PurchaseDispatchHandler(productId, json, eventKey, purchase)
                )
            } catch (e: Exception) {
                loge(e) { e.message ?: "onPurchasesUpdated: exception" }
            }
        }
    }

    /**
     * 3,600,000 milliseconds, used to turn elapsed milliseconds into whole hours.
     */
    private const val HOUR_IN_MILLIS = 1000 * 60 * 60
}
