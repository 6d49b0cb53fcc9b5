/*
 * Turns Play Billing product details for one purchase or subscription into a single billing event
 * for PelririxStats. The constructor captures everything, and dispatch reads the price from a
 * place chosen by the action type. It then builds an AndroidBillingClientProvider and hands it to
 * PelririxStats.dispatchBillingEvent. Nothing is sent when the details are missing or, for
 * subscriptions, when no offer or pricing phase exists.
 */
package billing

import com.android.billingclient.api.ProductDetails
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.billing.AndroidBillingClientProvider
import com.pelririx.android.stats.billing.BillingAction

class BillingPurchaseTracker(
    private val productDetails: ProductDetails?,
    private val accountId: String?,
    private val purchaseToken: String?,
    private val action: BillingAction
) {

    /**
     * Keeps no state, so each call builds and sends a fresh event.
     */
    fun dispatch() {
        // If ProductDetails missing we won't be able to fill our billing provider, so we cancel the purchase tracker
        if (productDetails == null) return

        val productId = productDetails.productId

        when (action) {
            is BillingAction.Purchase -> {
                val details = productDetails.oneTimePurchaseOfferDetails

                // Missing one-time offer details still produce an event, priced at zero micros
                // with an empty currency code.
                val priceAmountMicros = details?.priceAmountMicros ?: 0
                val priceCurrencyCode = details?.priceCurrencyCode.orEmpty()

                PelririxStats.dispatchBillingEvent(
                    provider = AndroidBillingClientProvider(
                        productId,
                        accountId,
                        priceAmountMicros,
                        priceCurrencyCode,
                        purchaseToken,
                        action
                    )
                )
            }
            is BillingAction.Subscription -> {
                // Only the first subscription offer is considered; any later offers are ignored.
                val details = productDetails
                    .subscriptionOfferDetails?.firstOrNull()
                    ?: return // guard clause, in case the above is null

                // Look for the lowest priced phase of the first offer
                val nonFreePhase = details.pricingPhases.pricingPhaseList
                    .minByOrNull { it.priceAmountMicros } // retrieve the lowest

                // This is null only if the first offer lists no pricing phases, in which case
                // nothing is sent. Prices are in micros, millionths of a currency unit, so phases
                // of 990000 and 4990000 yield 990000, that is 0.99.
                if (nonFreePhase != null) {
                    val priceCurrencyCode = nonFreePhase.priceCurrencyCode
                    val priceAmountMicros = nonFreePhase.priceAmountMicros

                    PelririxStats.dispatchBillingEvent(
                        provider = AndroidBillingClientProvider(
                            productId,
                            accountId,
                            priceAmountMicros,
                            priceCurrencyCode,
                            purchaseToken,
                            action
                        )
                    )
                }
            }
        }
    }
}
