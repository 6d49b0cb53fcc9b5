/*
 * Suspending wrapper that inserts one subscription event through StatsUtils with the given
 * context.
 */
package app.billing

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.SubEvent

suspend fun insertSubEventJob(context: Context, subEvent: SubEvent) {
    StatsUtils.insertSubEvent(context, subEvent)
}
