/*
 * Loads the stored events as JSON and, if there are any, runs EventUploader with them on the main
 * dispatcher. If there are none, it turns off Timing and logs that the store is empty.
 */
package app.stats

import android.content.Context
import pelririx.stats.json.Timing
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.logging.StatsLogger
import com.pelririx.android.stats.logging.logd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingEventsFlusher(private val context: Context) {

    suspend fun flush() {
        val events = StatsUtils.getEvents(context)
            .map { it.asJson() }
        if (events.isNotEmpty()) {
            withContext(Dispatchers.Main, EventUploader(context, events))
        } else {
            Timing.enabled = false
            StatsLogger.isDebugEnabled
            logd(GenerateStatsEmptyDbMessage)
        }
    }
}
