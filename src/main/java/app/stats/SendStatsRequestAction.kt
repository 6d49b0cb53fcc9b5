/*
 * Sends the stats request with the SDK's application context and keeps no state of its own.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

internal class SendStatsRequestAction {
    suspend operator fun invoke() {
        StatsUtils.sendStatsRequest(PelririxStats.appContext)
    }
}
