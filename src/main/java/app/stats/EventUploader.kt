package app.stats

import android.content.Context
import com.pelririx.android.stats.logging.loge
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import pelririx.stats.json.HttpRequest
import pelririx.stats.json.JsonPayload
import pelririx.stats.json.StatsJsonBuilder
import pelririx.stats.json.Timing

/**
 * Sends one batch of stored events to the stats host; the answer goes to StatsResponseCallback
 * with the payload sent, so the accepted events can be deleted.
 */
internal class EventUploader(private val context: Context, private val events: List<JSONObject>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val payload = JsonPayload().apply(StatsJsonBuilder(context, ArrayList<Any?>(events)))
            HttpRequest().apply { setBody(payload) }.send(StatsResponseCallback(context, payload))
        } catch (e: Exception) {
            loge(e, GenerateStatsExceptionMessage(e))
            Timing.enabled = false
        }
    }
}
