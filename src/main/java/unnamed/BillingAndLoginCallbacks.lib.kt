/*
 * Bundles several unrelated callback interfaces into one class that holds four untyped fields:
 * target, listener, extra and config. Each constructor only stores values in those fields. Each
 * override then casts the fields to the types it needs and passes them, with its own arguments, to
 * a static helper. The same field holds a different type for each callback, so an instance works
 * only for the callback whose casts match how it was built; any other call fails at its first
 * cast.
 */
package unnamed

// Library-only kinds of BillingAndLoginCallbacks (Compose text input, AppLovin, Facebook login),
// moved here unchanged and kept out of the build; the billing kind stays in BillingAndLoginCallbacks.kt.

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
import com.applovin.impl.cc
import com.applovin.impl.dc
import com.applovin.impl.kb
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import com.facebook.LoginStatusCallback
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.LoginLogger
import com.facebook.login.LoginManager

class BillingAndLoginCallbacks : PlatformTextInputMethodRequest, com.applovin.impl.r.b, com.applovin.impl.sdk.d.a_2, dc.a_2, com.applovin.impl.sdk.c.c_2, PlatformServiceClient.CompletedListener, ProductDetailsResponseListener {

    /**
     * Of the eight arguments, only the text field state, the input method manager, the value
     * function and the view configuration are kept; the other four are dropped.
     */
    constructor(target: TransformedTextFieldState?, imeOptions: ImeOptions?, receiveContentConfiguration: ReceiveContentConfiguration?, composeInputMethodManager: ComposeInputMethodManager?, value: Function1<*, *>?, cursorAnchorInfoController: CursorAnchorInfoController?, textLayoutState: TextLayoutState?, viewConfiguration: ViewConfiguration?) {
        this.target = target
        this.listener = composeInputMethodManager
        this.extra = value
        this.config = viewConfiguration
    }

    /**
     * Needs target as cc, listener as z, extra as a0 and config as j. This is a different field
     * order from the section override below, so one instance cannot serve both.
     */
    override fun a(activity: Activity) {
        val activityImpl = activity as MaxDebuggerAdUnitDetailActivity
        val listenerImpl = listener as com.applovin.impl.z
        val adUnitControllerImpl = extra as com.applovin.impl.a0
        com.applovin.impl.x.c(target as cc, listenerImpl, adUnitControllerImpl, config as com.applovin.impl.sdk.j, activityImpl)
    }

    /**
     * Used by the AppLovin and Facebook callbacks. The caller must pass values in the order that
     * the intended override casts them.
     */
    constructor(target: Any?, listener: Any?, extra: Any?, config: Any?) {
        this.target = target
        this.listener = listener
        this.extra = extra
        this.config = config
    }

    /**
     * Needs target as x, listener as j, extra as z and config as a0, then forwards the section and
     * item unchanged.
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


    override fun a(
        ad: com.applovin.impl.sdk.ad.b,
    ) {
        // Here extra must be a JSON object and config an h0; any other type throws
        // ClassCastException at the cast.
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
        // Passes the ad and error string through unchanged, after the four cast fields.
        com.applovin.impl.sdk.d.b(
            target as com.applovin.impl.sdk.d,
            listener as com.applovin.impl.sdk.d.a_2,
            extra as com.applovin.impl.sdk.c.a_2,
            config as com.applovin.impl.h0,
            ad,
            error
        )
    }


    override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
        // No connection is created; the call always ends in a NullPointerException.
        target as TransformedTextFieldState
        throw NullPointerException()
    }

    override fun completed(result: Bundle?) {
        // Both target and config must be strings; a null result is passed on as it is.
        LoginManager.c(
            target as String,
            listener as LoginLogger,
            extra as LoginStatusCallback,
            config as String,
            result
        )
    }
}
