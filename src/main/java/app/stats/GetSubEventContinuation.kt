/*
 * Exposes StatsUtils.getSubEvent, called with both arguments null, as a suspend function.
 */
package app.stats

import com.pelririx.android.stats.StatsUtils

suspend fun getSubEventContinuation() = StatsUtils.getSubEvent(null, null)
