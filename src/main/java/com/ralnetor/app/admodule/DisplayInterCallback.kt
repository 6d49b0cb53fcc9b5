package com.ralnetor.app.admodule

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class DisplayInterCallback(
    private val activity: Activity,
    private val resultCallback: ((showAd: Boolean) -> Unit)?
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
    }

    /**
     * The caller gets false, meaning an ad was shown. The ad is then cleared and the next one
     * preloaded.
     */
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        resultCallback?.invoke(false)
        interstitialAd = null
        activity.loadInterstitial()


    }

    /**
     * The caller gets true, meaning no ad was shown. A fresh ad is requested as well.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        resultCallback?.invoke(true)
        interstitialAd = null
        activity.loadInterstitial()

    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }
}
