/*
 * Keeps the stored subscription record matched by order id in step with the incoming one, and
 * reports its renew count to Firebase whenever it inserts or changes that record.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.SubEvent

internal class SyncSubEventAction(private val context: Context, private val subEvent: SubEvent) {

    suspend operator fun invoke() {
        val orderId = subEvent.orderId
        val dbSubEvent = StatsUtils.getSubEvent(context, orderId)

        // Example: with a stored count of 2 and an incoming count of 3, the record becomes 3 and 3
        // is reported; equal counts do nothing.
        if (dbSubEvent != null) {
            // Only a changed renew count is stored and reported
            if (subEvent.renewCount != dbSubEvent.renewCount) {
                StatsUtils.updateSubEvent(context, orderId, subEvent.renewCount)
                StatsUtils.sendSubEventToFirebase(subEvent.renewCount)
            }
        } else {
            StatsUtils.insertSubEvent(context, subEvent)
            StatsUtils.sendSubEventToFirebase(subEvent.renewCount)
        }
    }
}
