/*
 * Sends stats when the SDK is initialised. If asked, it also posts each relevant ad impression
 * event to Firebase with a bundle describing the ad's platform, source, format, unit, revenue and
 * currency.
 */
package app.stats

import android.os.Bundle
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.ads.AdImpressionProvider

fun sendAdImpressionEvents(
    fireAdImpressionEvents: Boolean,
    adImpressionProvider: AdImpressionProvider
) {
    // This send happens whatever fireAdImpressionEvents is, and before any Firebase event is
    // posted.
    when (PelririxStats.sdkState) {
        SdkState.INITIALISED -> StatsUtils.sendStatsRequest(PelririxStats.appContext)
        else -> {}
    }

    if (fireAdImpressionEvents) {
        StatsUtils.getRelevantAdImpressionEvents().forEach { firebaseEvent ->
            PelririxStats.sendFirebaseEvent(
                firebaseEvent.key,
                Bundle().apply {
                    putString("ad_platform", adImpressionProvider.adPlatform)
                    putString("ad_source", adImpressionProvider.adSource)
                    // The format is stored by its enum name.
                    putString("ad_format", adImpressionProvider.adFormat.name)
                    putString("ad_unit_name", adImpressionProvider.adUnitId)
                    // The same value goes under both value and av_revenue, and the same currency
                    // under both av_currency and currency.
                    putDouble("value", adImpressionProvider.value)
                    putString("precision", adImpressionProvider.precision)
                    putDouble("av_revenue", adImpressionProvider.value)
                    putString("av_currency", adImpressionProvider.currency)
                    putString("currency", adImpressionProvider.currency)

                    putString("pelririx_source", "stats_sdk")
                    putString("pelririx_version", "1.2")
                }
            )
        }
    }
}
