/*
 * Turns the billing client's product-details reply into one ProductDetails or null for the stored
 * callback. On success it first posts a BillingNotifier to the main thread, then searches the
 * returned list for the requested product id. On failure it logs the sku and passes null. Target,
 * callback and payload are cast inside the method, so the payload must be a String and the
 * callback a BillingOrFilteredFunction. The kind field is not read here.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.ralnetor.app.billing.BillingService


class DispatchingCallback(
    val target: Any?,
    val callback: Any?,
    val kind: Int,
    val payload: Any?,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) { // ProductDetailsResponseListener
        val billingService = target as BillingService

        val responseCode = billingResult.responseCode
        val onDetails = callback as BillingOrFilteredFunction
        val skuId = payload as String
        var productDetail: ProductDetails? = null
        // 0 is the billing library's OK code; every other code, cancellation or service error
        // alike, takes the else branch.
        if (responseCode == 0) {
            // Posted rather than run directly, so the notifier runs on the main thread whatever
            // thread delivers this response.
            Handler(Looper.getMainLooper()).post(BillingNotifier(billingService, true, responseCode))
            // The first entry whose productId equals skuId wins. If none match, null is passed on, the
            // same as in the failure branch.
            for (details in list) {
                if (details.productId == skuId) {
                    productDetail = details
                    break
                }
            }
            // Invoked directly, on the thread that delivered the response, not through the main
            // looper.
            onDetails.invoke(productDetail)
        } else {
            billingService.logError("launchBillingFlow. Failed to get details for sku: $skuId")
            onDetails.invoke(null)
        }
    }
}
