/*
 * Exposes StatsUtils.deleteSubEvent, called with both arguments null, as a suspend function.
 */
package app.stats

import com.pelririx.android.stats.StatsUtils

suspend fun deleteSubEventContinuation() = StatsUtils.deleteSubEvent(null, null)
