package com.pelririx.android.stats.ads

/**
 * The data of one ad impression, as the SDK reports it to Firebase.
 */
interface AdImpressionProvider {
    val adPlatform: String?
    val adSource: String?
    val adFormat: AdFormat
    val adUnitId: String?
    val value: Double
    val precision: String?
    val currency: String?
}

/**
 * The format of the ad that made an impression.
 */
enum class AdFormat {
    UNKNOWN
}
