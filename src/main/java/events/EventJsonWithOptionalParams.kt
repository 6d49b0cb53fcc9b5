/*
 * Fills a payload with the same six event fields as EventJsonFiller, plus optional-params, which
 * holds the event's optional parameters wrapped in a JSONObject, or null when the event has none.
 */
package events

import com.pelririx.android.stats.events.Event
import pelririx.stats.json.JsonPayload
import org.json.JSONObject

internal class EventJsonWithOptionalParams(
    private val event: Event
) : (JsonPayload) -> Unit {

    override fun invoke(payload: JsonPayload) {
        payload.put("name", event.name.printableName)
        payload.put("id", event.eventId)
        payload.put("sequence", event.id)
        payload.put("time", event.time.toString())
        payload.put("time-pretty", event.getPrettyTime(event.time))
        payload.put("cgid", event.cgid)
        payload.put("optional-params", event.optionalParams?.let { JSONObject(it) })
    }
}
