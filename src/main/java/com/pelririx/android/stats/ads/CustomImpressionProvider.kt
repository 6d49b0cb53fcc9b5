package com.pelririx.android.stats.ads

import ads.UnknownProvider

/**
 * An impression given only by its value and currency; what is not known is reported as unknown or
 * left out.
 */
class CustomImpressionProvider(
    adValue: Double,
    currency: String,
    val geoCountry: String = ""
) : AdImpressionProvider {
    override val adPlatform: String = UnknownProvider.UNKNOWN.name
    override val adSource: String? = null
    override val adFormat: AdFormat = AdFormat.UNKNOWN
    override val adUnitId: String? = null
    override val value: Double = adValue
    override val precision: String? = null
    override val currency: String = currency
}
