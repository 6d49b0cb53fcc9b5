/*
 * Handles clicks on the premium screen, with action choosing the behavior. Action 0 confirms an
 * existing subscription, 1 shows or loads an interstitial with DispatchFunction1, and any other
 * value starts a subscription purchase. The purchase path maps selectedPlan to a product id, then
 * requires the billing service to have that SKU ready and its BillingClient to be ready. Product
 * details come from the service's cache or, on a miss, from an asynchronous query whose callback
 * receives the same purchase listener.
 */
package unnamed

import android.view.View
import android.widget.Toast

import coder.apps.space.library.extension.navigateToAndFinish

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.ralnetor.app.AppActivity
import com.ralnetor.app.PremiumActivity
import com.ralnetor.app.admodule.setPremium
import com.ralnetor.app.admodule.showInterstitialOrLoad
import com.ralnetor.app.billing.BillingService

import java.util.ArrayList

class PremiumClickListener(val activity: PremiumActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Null and empty activeSubscription both mean no subscription; a non-empty one
                // marks the user premium before navigateToAndFinish moves on to AppActivity.
                if (activity.activeSubscription != null && activity.activeSubscription!!.isNotEmpty()) {
                    activity.setPremium(true)

                    Toast.makeText(activity, "You are successfully Subscribed", Toast.LENGTH_SHORT)
                        .show()

                    activity.navigateToAndFinish(AppActivity::class.java)
                } else {
                    Toast.makeText(activity, "You don't have any Subscription", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            1 -> {
                // DispatchFunction1(activity, 21) is handed over as the action to run around the
                // interstitial.
                activity.showInterstitialOrLoad(DispatchFunction1(activity, 21)::invoke)
            }

            else -> activity.apply {

                // Plan 1 is weekly, 2 is monthly, and any other value falls to yearly; for
                // example, selectedPlan 3 buys subscription_yearly.
                val sku = when (selectedPlan) {
                    1 -> "subscription_weekly"
                    2 -> "subscription_monthly"
                    else -> "subscription_yearly"
                }

                val connector = iapConnector
                // When there is no connector, the click does nothing.
                if (connector != null) {
                    val service = connector.service as BillingService
                    // An unready SKU is only logged, and no purchase is attempted.
                    if (!service.isSkuReady(sku)) {
                        service.logMessage("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
                    } else {
                        // This one listener receives the product details, or null, in each of the
                        // three branches below.
                        val onPurchaseListener =
                            BillingOrFilteredFunction(null, null, service, this, null)

                        val billingClient = service.billingClient
                        // When the client is missing or not ready, the listener is called with
                        // null and the click ends there.
                        if (billingClient == null || !billingClient.isReady) {

                            service.logMessage("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)")

                            onPurchaseListener
                                .invoke(null as ProductDetails?)

                            return

                        } else {
                            val productDetails: ProductDetails? =
                                service.productDetailsMap[sku]

                            // Cached details skip the product query entirely.
                            if (productDetails != null) {
                                onPurchaseListener.invoke(productDetails)
                            } else {
                                // Query the subscription product
                                val products: MutableList<QueryProductDetailsParams.Product> =
                                    ArrayList()
                                // The query holds exactly one product, this sku as a SUBS type.
                                products.add(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(sku)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )
                                val queryProductDetailsParams =
                                    QueryProductDetailsParams.newBuilder()
                                        .setProductList(products)
                                        .build()

                                // The result arrives later in DispatchingCallback, which is given
                                // the service, the same listener, 0 and the sku.
                                billingClient.queryProductDetailsAsync(
                                    queryProductDetailsParams,
                                    DispatchingCallback(service, onPurchaseListener, 0, sku)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
