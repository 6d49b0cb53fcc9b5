/*
 * Ad listener whose load-failure handler is empty, so a failed load triggers no action.
 */
package com.ralnetor.app.admodule

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeBannerAdListener : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Load failures are ignored.
    }
}
