/*
 * Holds an AppLovin MAX ad view and its ad, passing the view's ad unit id to NativeAdModel.
 */
package com.pelririx.adssdk.ads.model.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView

internal data class ApplovinMrecAdModel(
    val adView: MaxAdView,
    val ad: MaxAd,
    override val timeStamp: Long
) : NativeAdModel(
    adView.adUnitId,
    timeStamp
)
