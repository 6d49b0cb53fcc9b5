// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads

import android.content.Context

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/** Loads native ads (LanguageActivity): each load fails through the ad listener. */
class AdLoader private constructor(private val adUnitId: String, private val adListener: AdListener?) {

    fun loadAd(request: AdRequest) {
        failLoad("native", adUnitId) { adListener?.onAdFailedToLoad(it) }
    }

    /** The native-ad listener is taken but never used: no ad arrives. */
    class Builder(context: Context, private val adUnitId: String) {
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun build(): AdLoader = AdLoader(adUnitId, adListener)
    }
}
