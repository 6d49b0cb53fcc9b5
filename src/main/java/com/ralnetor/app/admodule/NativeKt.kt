package com.ralnetor.app.admodule

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.ralnetor.app.LanguageActivity
import unnamed.CallbackRouter

/**
 * Shows a loaded native ad in this container with the medium layout (CallbackRouter kind 13),
 * replacing what it held. The container sits on the language screen, whose inflater is used.
 */
fun ViewGroup.bindNativeAdView(nativeAd: NativeAd) {
    CallbackRouter(13, context as LanguageActivity, this).onNativeAdLoaded(nativeAd)
}
