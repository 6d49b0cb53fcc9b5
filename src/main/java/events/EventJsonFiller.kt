/*
 * Writes an event's name, both identifiers, raw and pretty time and cgid into a payload, with id
 * taken from eventId and sequence taken from the event's id.
 */
package events

import com.pelririx.android.stats.events.Event
import pelririx.stats.json.JsonPayload

internal class EventJsonFiller(
    private val event: Event
) : (JsonPayload) -> Unit {

    override fun invoke(payload: JsonPayload) {
        payload.put("name", event.name.printableName)
        payload.put("id", event.eventId)
        payload.put("sequence", event.id)
        payload.put("time", event.time.toString())
        payload.put("time-pretty", event.getPrettyTime(event.time))
        payload.put("cgid", event.cgid)
    }
}
