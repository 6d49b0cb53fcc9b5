package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

/**
 * Uses the application context held by PelririxStats, not one passed in by the caller.
 */
suspend fun sendStatsRequestCoroutine() {
    val context = PelririxStats.appContext
    StatsUtils.sendStatsRequest(context)
}
