package com.ralnetor.app.admodule

import android.content.ContextWrapper
import com.ralnetor.app.App
import unnamed.DispatchFunction1
import unnamed.SplashAction

/**
 * Premium users, or an absent manager, get f invoked directly. After an ad, DispatchFunction1 20
 * runs f, skipping a null one.
 */
fun showAppOpenAd(activity: ContextWrapper, showAlways: Boolean, f: SplashAction?) {
    if (App.appOpenManager != null && !activity.isPremium()) {
        App.appOpenManager?.showAdIfAvailable(showAlways, false, DispatchFunction1(f, 20)::invoke)
    } else {
        f?.invoke()
    }
}
