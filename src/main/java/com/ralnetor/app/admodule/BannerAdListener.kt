/*
 * Puts a banner AdView into its AdsView container once the ad loads, removing any earlier children
 * first; a load error is only logged and leaves the container unchanged.
 */
package com.ralnetor.app.admodule

import android.util.Log
import coder.apps.space.library.widgets.AdsView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

internal class BannerAdListener(
    private val container: AdsView,
    private val adView: AdView
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        if (container.childCount > 0) container.removeAllViews()
        container.addView(adView)
    }
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.e("viewBanner", "onAdFailedToLoad: $adError")
    }
}
