package app.stats

import com.pelririx.android.stats.events.Event

/**
 * Lambda expression for lazy logging.
 */
internal class InsertEventMessage(private val event: Event): () -> Any? {
    override fun invoke(): Any? {
        // The event's string form is built only when this is invoked.
        return "insertEvent: $event"
    }
}
