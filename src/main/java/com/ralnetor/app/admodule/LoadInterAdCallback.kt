/*
 * Load result handler that always clears the in-flight flag and then stores or drops the global
 * interstitial.
 */
package com.ralnetor.app.admodule

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class LoadInterAdCallback(
    private val resultCallback: ((showAd: Boolean) -> Unit)?
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        isLoading = false
        interstitialAd = null
        // The callback receives true when loading failed and false when an ad was loaded.
        resultCallback?.invoke(true)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        isLoading = false
        interstitialAd = ad
        resultCallback?.invoke(false)
    }
}
