/*
 * Builds a log line listing the fetched product details when it is invoked.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

class ProductsFetchLog(private val productDetailsList: ArrayList<ProductDetails>) : () -> Any {
    override fun invoke() = "fetchProductsItems: listOfProductDetails $productDetailsList"
}
