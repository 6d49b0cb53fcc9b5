/*
 * Stores an event, then may ask StatsUtils to send the stats request on the main dispatcher.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertEventAndInit(context: Context, event: Event, enabled: Boolean?) {
    StatsUtils.insertEvent(context, event)
    // A null flag is treated like true; only an explicit false skips the send.
    when (enabled) {
        false -> {

        }

        else -> {
            // In any state other than INITIALISED the event stays stored and nothing is sent.
            when (PelririxStats.sdkState) {
                SdkState.INITIALISED ->
                    withContext(Dispatchers.Main) {
                        StatsUtils.sendStatsRequest(context)
                    }

                else -> {

                }
            }
        }
    }
}
