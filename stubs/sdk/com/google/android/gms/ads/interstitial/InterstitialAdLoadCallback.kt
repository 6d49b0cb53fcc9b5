// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.AdLoadCallback

/** Told how an interstitial's load went (admodule/LoadInterAdCallback). */
abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
