/*
 * Records one ad view: the event is stored, PelririxStats is told, and only when sdkState is
 * INITIALISED is a send started on the main dispatcher.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdViewedCoroutine(private val event: Event) {
    suspend operator fun invoke() {
        // Stored whatever the state, so views before initialisation still wait in the database.
        StatsUtils.insertEvent(PelririxStats.appContext, event)

        PelririxStats.onAdViewed()

        if (PelririxStats.sdkState == SdkState.INITIALISED) {
            withContext(Dispatchers.Main) {
                SendStatsRequestAction()()
            }
        }
    }
}
