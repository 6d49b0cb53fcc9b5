/*
 * Records a custom revenue event by name: it is stored, reported to PelririxStats, then sent from
 * the main dispatcher only once sdkState is INITIALISED.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CustomRevenueCoroutine(private val event: Event, private val eventName: String) {
    suspend operator fun invoke() {
        StatsUtils.insertEvent(PelririxStats.appContext, event)

        PelririxStats.onCustomRevenueOccurred(eventName)

        // In any earlier state the event stays stored but no send starts here.
        if (PelririxStats.sdkState == SdkState.INITIALISED) {
            withContext(Dispatchers.Main) {
                SendStatsRequestAction()()
            }
        }
    }
}
