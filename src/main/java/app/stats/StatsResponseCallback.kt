/*
 * Handles the server's reply to a stats request. An error is only logged, while a response is
 * decoded to JSON and sorted by HTTP status and its ret code. A ret of 0 saves each entry of the
 * converted map into preferences and starts reading events on an IO coroutine. Any other ret, a
 * missing ret or a status outside 200..300 sends a Firebase failure event instead. Both callbacks
 * clear Timing.enabled when done, including for a null exception or response.
 */
package app.stats

import android.content.Context
import android.os.Bundle
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import pelririx.stats.json.HttpResponse
import pelririx.stats.json.JsonPayload
import app.json.ParamLog
import pelririx.stats.json.BodyDecoder
import pelririx.stats.json.JsonConverter
import pelririx.stats.json.StatsResponseCodeLog
import pelririx.stats.json.StatsResponseNoCodeLog
import pelririx.stats.json.ResponseListener
import pelririx.stats.json.Timing
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback to handle response sent from the server.
 */
internal class StatsResponseCallback(private val context: Context, private val listener: JsonPayload): ResponseListener {
    /**
     * A null exception skips logging but still disables Timing.
     */
    public override fun onError(e: IOException?) {
        e?.let { loge(e, GenerateStatsRequestErrorLog(e)) }

        Timing.enabled = false
    }

    public override fun onResponse(response: HttpResponse?) {
        response?.let {
            val responseData = BodyDecoder.toUtf8String(it.data)
            // An empty or non-JSON body becomes an empty object, which then falls to the missing
            // response code branch.
            val json = try {
                JSONObject(responseData)
            } catch (e: JSONException) {
                JSONObject()
            }

            logd(HttpResponseLog(json))

            // The success range includes 300. Any other status, for example 404 or 500, goes to
            // the last branch, which reports the status and message without reading ret.
            when (it.status) {
                in 200..300 -> {
                    if (json.has("ret")) {
                        when (json.getInt("ret")){
                            0 -> {
                                val map = JsonConverter.toMap(json)

                                // Example: {"ret":0,"x":7} stores 0 under last_ret_value_stats and
                                // 7 under x; every value except ret is keyed by its own JSON name.
                                for ((key, value) in map) {
                                    logd(ParamLog(key, value))

                                    when (key) {
                                        "ret" -> StatsUtils.prefs(context).put(value, "last_ret_value_stats")
                                        else  -> StatsUtils.prefs(context).put(value, key)
                                    }
                                }

                                // The read runs in a new IO scope and is not awaited, so
                                // onResponse returns, and Timing is disabled, before reading
                                // finishes.
                                CoroutineScope(Dispatchers.IO).launch {
                                    EventJsonReader(listener, context).read()
                                }
                            }

                            else -> {
                                val value = json.getInt("ret")
                                loge(StatsResponseCodeLog(value))

                                // Example: {"ret":5} stores 5 as last_ret_value_stats and sends
                                // EVENT_FAILED_PARSING with code 5 and type stats.
                                StatsUtils.prefs(context).put(value, "last_ret_value_stats")

                                PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FAILED_PARSING, Bundle().apply {
                                    this.putInt("code", value)
                                    this.putString("type", "stats")
                                })

                                logd(ParseFailedLog)
                            }
                        }
                    } else {
                        loge(StatsResponseNoCodeLog())

                        PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FAILED_PARSING, Bundle().apply {
                            this.putString("message", "stat response parsing failed with no response code")
                            this.putString("type", "stats")
                        })

                        logd(ParseFailedLog)
                    }
                }

                else -> PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_HTTP_FAILURE, Bundle().apply {
                    this.putInt("code", it.status)
                    this.putString("message", it.message)
                })
            }
        }

        // Runs for both null and non-null responses.
        Timing.enabled = false
    }
}
