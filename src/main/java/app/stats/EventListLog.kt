/*
 * Gives the count and the eventIds of sent events about to be deleted; null ids print as null.
 */
package app.stats

import com.pelririx.android.stats.events.Event

class EventListLog(private val events: List<Event>) : () -> String {
    override fun invoke(): String = "deleting ${events.size} sent events: ${events.map { it.eventId }}"
}
