/*
 * Stores one event through StatsUtils.insertEvent, using the context and event given at
 * construction.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event

internal class InsertEventAction(private val context: Context, private val event: Event) {
    suspend operator fun invoke() {
        StatsUtils.insertEvent(context, event)
    }
}
