/*
 * Reads the events listed under stats.events in a response payload, rebuilds them as Event
 * objects, logs them and deletes them from local storage through StatsUtils.deleteEvents. Each
 * item must carry name, id, time and cgid, or the JSON getters throw before anything is deleted.
 * An unrecognised name falls back to AD_VIEWED.
 */
package app.stats

import android.content.Context
import pelririx.stats.json.JsonPayload
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import org.json.JSONObject

class EventJsonReader(private val response: JsonPayload, private val context: Context) {

    suspend fun read() {
        val arr = response
            .getJSONObject("stats")
            .getJSONArray("events")

        val events = (0 until arr.length()).map { i ->
            val item = arr[i] as JSONObject
            // Only items that have an adunit keep it, wrapped as a JSON object string in
            // optionalParams, while the others get no optional parameters here.
            if (item.has("adunit")) {
                Event(
                    name = InternalEventKey.fromString(item.getString("name")) ?: InternalEventKey.AD_VIEWED,
                    eventId = item.getString("id"),
                    time = item.getLong("time"),
                    cgid = item.getString("cgid"),
                    optionalParams = JSONObject().put("adunit", item.getString("adunit")).toString()
                )
            } else {
                Event(
                    name = InternalEventKey.fromString(item.getString("name")) ?: InternalEventKey.AD_VIEWED,
                    eventId = item.getString("id"),
                    time = item.getLong("time"),
                    cgid = item.getString("cgid")
                )
            }
        }

        logd(EventListLog(events))

        StatsUtils.deleteEvents(context, events)
    }
}
