/*
 * Records an event and reports the ad click, then, only if the SDK is initialised, sends the stats
 * request on the main dispatcher.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InsertEventAndAdClickedAction(private val event: Event) {
    suspend operator fun invoke() {
        StatsUtils.insertEvent(PelririxStats.appContext, event)

        PelririxStats.onAdClicked()

        if (PelririxStats.sdkState == SdkState.INITIALISED) {
            // Runs after insertEvent has returned, so the request always follows the insert call.
            withContext(Dispatchers.Main) {
                SendStatsRequestAction()()
            }
        }
    }
}
