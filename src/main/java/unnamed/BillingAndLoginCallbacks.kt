/*
 * Handles one product-details response by finding the product whose id matches the wanted id, then
 * calls the captured callback once. The constructor stores the callback, result list, details
 * reference and product id as untyped fields, which the response method casts back before use. A
 * success passes the collected JSON and matched details, and any other response code passes two
 * nulls.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Callback implementations that forward each event to the objects captured at construction.
 */
class BillingAndLoginCallbacks : ProductDetailsResponseListener {
    val target: Any?
    val listener: Any?
    val extra: Any?
    val config: Any?

    constructor(target: Function2<List<JSONObject>?, ProductDetails?, Unit>, listener: ArrayList<JSONObject>, localRef: Ref.ObjectRef<ProductDetails?>, config: String?) {
        this.target = target
        this.listener = listener
        this.extra = localRef
        this.config = config
    }

    override fun onProductDetailsResponse(result: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val callback = target as Function2<List<JSONObject>?, ProductDetails?, Unit>
        val jsonList = listener as ArrayList<JSONObject>
        val detailsRef = extra as Ref.ObjectRef<ProductDetails?>
        val productId = config as String?
        if (result.responseCode == 0) {
            for (details in productDetailsList) {
                logd { "Product details: $productDetailsList" }
                // If several details share the wanted id, the last one wins. A null id never
                // matches.
                if (details.productId == productId) {
                    detailsRef.element = details
                }
                try {
                    // The raw JSON is taken from the text between "parsedJson=" and ", productId='".
                    val text = details.toString()
                    // The JSON is taken from the string form of the details. If the start marker
                    // is missing, the whole text is kept. If the end marker is missing, everything
                    // after the start is kept, so "x', parsedJson={..}, productId='p'" yields
                    // "{..}".
                    var json = text.substringAfter("', parsedJson=")
                    val end = json.indexOf(", productId='")
                    if (end != -1) {
                        json = json.substring(0, end)
                    }
                    val cleaned = json.replace("\u00a0", "")
                    val jsonObject = JSONObject(cleaned)
                    // Only objects whose own productId equals the wanted id are added, even though
                    // every product is parsed.
                    if (jsonObject.getString("productId") == productId) {
                        jsonList.add(jsonObject)
                    }
                } catch (e: Exception) {
                    // A failure skips only this product, and the loop goes on with the rest.
                    loge(e) { "Failed to parse product details: ${e.message}" }
                }
            }
            // A copy of the list is passed, so later additions to the captured list don't change
            // what the callback received.
            callback.invoke(jsonList.toList(), detailsRef.element)
        } else {
            callback.invoke(null, null)
        }
    }
}
