/*
 * Follows the same flow as CustomRevenueCoroutine, but PelririxStats also gets the price and
 * currency unchanged. The event is stored, reported, then sent on the main dispatcher only when
 * sdkState is INITIALISED.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CustomRevenueValueCoroutine(
    private val event: Event,
    private val eventName: String,
    private val price: Double,
    private val currency: String
) {
    suspend operator fun invoke() {
        StatsUtils.insertEvent(PelririxStats.appContext, event)

        PelririxStats.onCustomRevenueOccurred(eventName, price, currency)

        if (PelririxStats.sdkState == SdkState.INITIALISED) {
            withContext(Dispatchers.Main) {
                SendStatsRequestAction()()
            }
        }
    }
}
