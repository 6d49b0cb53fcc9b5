// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads

/** Told how a full-screen ad's load went (AppOpenManager, LoadInterAdCallback). */
abstract class AdLoadCallback<AdT : Any> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
