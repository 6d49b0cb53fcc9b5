package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.applovin.impl.cc
import com.applovin.impl.dc
import com.applovin.impl.kb
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import com.facebook.LoginStatusCallback
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.LoginLogger
import com.facebook.login.LoginManager

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Callback implementations that forward each event to the objects captured at construction.
 */
class BillingAndLoginCallbacks : PlatformTextInputMethodRequest, com.applovin.impl.r.b, com.applovin.impl.sdk.d.a_2, dc.a_2, com.applovin.impl.sdk.c.c_2, PlatformServiceClient.CompletedListener, ProductDetailsResponseListener {
    /**
     * These fields are untyped; each override casts them to the types its matching constructor
     * stored, so a mismatched pairing throws ClassCastException.
     */
    val target: Any?
    val listener: Any?
    val extra: Any?
    val config: Any?

    constructor(target: TransformedTextFieldState?, imeOptions: ImeOptions?, receiveContentConfiguration: ReceiveContentConfiguration?, composeInputMethodManager: ComposeInputMethodManager?, value: Function1<*, *>?, cursorAnchorInfoController: CursorAnchorInfoController?, textLayoutState: TextLayoutState?, viewConfiguration: ViewConfiguration?) {
        // Only four of the eight arguments are kept: the field state, the input method manager,
        // the function and the view configuration.
        this.target = target
        this.listener = composeInputMethodManager
        this.extra = value
        this.config = viewConfiguration
    }

    /**
     * Expects the generic constructor with target cc, listener z, extra a0 and config j.
     */
    override fun a(activity: Activity) {
        val activityImpl = activity as MaxDebuggerAdUnitDetailActivity
        val listenerImpl = listener as com.applovin.impl.z
        val adUnitControllerImpl = extra as com.applovin.impl.a0
        com.applovin.impl.x.c(target as cc, listenerImpl, adUnitControllerImpl, config as com.applovin.impl.sdk.j, activityImpl)
    }

    /**
     * The generic constructor, used by the AppLovin and Facebook callbacks. The order of its
     * arguments must match the casts in the override that runs.
     */
    constructor(target: Any?, listener: Any?, extra: Any?, config: Any?) {
        this.target = target
        this.listener = listener
        this.extra = extra
        this.config = config
    }

    /**
     * Same four fields as the other a overload, but cast to different types (target x, listener j,
     * extra z, config a0).
     */
    override fun a(section: kb, item: cc) {
        com.applovin.impl.x.b(
            target as com.applovin.impl.x,
            listener as com.applovin.impl.sdk.j,
            extra as com.applovin.impl.z,
            config as com.applovin.impl.a0,
            section,
            item
        )
    }

    /**
     * The billing constructor. The list collects the matching JSON objects, the ref receives the
     * matching ProductDetails, and config is the wanted product id.
     */
    constructor(target: Function2<List<JSONObject>?, ProductDetails?, Unit>, listener: ArrayList<JSONObject>, localRef: Ref.ObjectRef<ProductDetails?>, config: String?) {
        this.target = target
        this.listener = listener
        this.extra = localRef
        this.config = config
    }

    override fun a(
        ad: com.applovin.impl.sdk.ad.b,
    ) {
        val adJson = extra as JSONObject
        val eventTrackingManager = config as com.applovin.impl.h0
        AppLovinAdServiceImpl.d(
            target as AppLovinAdServiceImpl,
            listener as AppLovinAdLoadListener,
            adJson,
            eventTrackingManager,
            ad
        )
    }

    override fun a(
        ad: com.applovin.impl.sdk.ad.b,
        error: String,
    ) {
        // The ad and error are passed last, after the four stored values.
        com.applovin.impl.sdk.d.b(
            target as com.applovin.impl.sdk.d,
            listener as com.applovin.impl.sdk.d.a_2,
            extra as com.applovin.impl.sdk.c.a_2,
            config as com.applovin.impl.h0,
            ad,
            error
        )
    }

    override fun onProductDetailsResponse(result: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val callback = target as Function2<List<JSONObject>?, ProductDetails?, Unit>
        val jsonList = listener as ArrayList<JSONObject>
        val detailsRef = extra as Ref.ObjectRef<ProductDetails?>
        val productId = config as String?
        if (result.responseCode == 0) {
            for (details in productDetailsList) {
                logd { "Product details: $productDetailsList" }
                // With several matches, the last one wins.
                if (details.productId == productId) {
                    detailsRef.element = details
                }
                try {
                    // The raw JSON is taken from the text between "parsedJson=" and ", productId='".
                    val text = details.toString()
                    // If the start marker is missing, substringAfter returns the whole text. If
                    // the end marker is missing, the rest of the text is kept. For example, "…',
                    // parsedJson={"productId":"a"}, productId='a'…" yields {"productId":"a"}.
                    var json = text.substringAfter("', parsedJson=")
                    val end = json.indexOf(", productId='")
                    if (end != -1) {
                        json = json.substring(0, end)
                    }
                    // Non-breaking spaces are removed before parsing.
                    val cleaned = json.replace("\u00a0", "")
                    val jsonObject = JSONObject(cleaned)
                    if (jsonObject.getString("productId") == productId) {
                        jsonList.add(jsonObject)
                    }
                } catch (e: Exception) {
                    // A parse failure skips only this item. The loop goes on with the rest.
                    loge(e) { "Failed to parse product details: ${e.message}" }
                }
            }
            // Passes a copy of the list. With an empty result, this is the list as it stands plus
            // the ref's current value.
            callback.invoke(jsonList.toList(), detailsRef.element)
        } else {
            callback.invoke(null, null)
        }
    }

    override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
        // No connection is created; the call always ends in a NullPointerException.
        target as TransformedTextFieldState
        throw NullPointerException()
    }

    override fun completed(result: Bundle?) {
        // Each cast fails on a null field or a value of another type.
        LoginManager.c(
            target as String,
            listener as LoginLogger,
            extra as LoginStatusCallback,
            config as String,
            result
        )
    }
}
