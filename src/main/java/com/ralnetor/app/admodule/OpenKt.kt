package com.ralnetor.app.admodule

import android.content.ContextWrapper
import com.ralnetor.app.App
import unnamed.SplashAction

/**
 * Premium users, or an absent manager, get f invoked directly. A null f becomes a no-op.
 */
fun showAppOpenAd(activity: ContextWrapper, showAlways: Boolean, f: SplashAction?) {
    if (App.appOpenManager != null && !activity.isPremium()) {
        App.appOpenManager?.showAdIfAvailable(showAlways, false, f ?: {})
    } else {
        f?.invoke()
    }
}
