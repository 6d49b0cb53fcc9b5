// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/** A native ad's assets (CallbackRouter's native-ad kinds). None is ever made here. */
abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val starRating: Double?

    abstract class Image {
        abstract val drawable: Drawable?
    }

    /** Given each loaded native ad (CallbackRouter; LanguageActivity's bindNativeAdView). */
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
