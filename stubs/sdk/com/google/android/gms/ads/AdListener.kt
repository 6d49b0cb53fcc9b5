// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads

/** Told how a banner or native load went (BannerAdListener, Native*AdListener). */
abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
