/*
 * Handles the config host's reply. A failed call logs the IOException and sends the SDK's failure
 * events. A reply is parsed as JSON, and its entries are stored only when ret is 0; otherwise it
 * is logged and bad-response events are sent. Both callbacks end by clearing Timing.paused,
 * whatever the outcome.
 */
package callbacks

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import org.json.JSONException
import org.json.JSONObject
import pelririx.stats.json.BodyDecoder
import pelririx.stats.json.ConfigParamLog
import pelririx.stats.json.ConfigResponseLog
import pelririx.stats.json.HttpResponse
import pelririx.stats.json.InvalidConfigResponseLog
import pelririx.stats.json.JsonConverter
import pelririx.stats.json.ResponseListener
import pelririx.stats.json.Timing
import java.io.IOException

/**
 * Keeps the config the config host answers: each entry of an accepted answer (ret 0) is stored in
 * the SDK preferences under its own name, ret itself under last_ret_value_config.
 */
internal class ConfigResponseHandler(private val context: Context) : ResponseListener {

    override fun onError(e: IOException?) {
        // A null exception skips logging and events but still clears Timing.paused below.
        e?.let {
            loge(it) { it.message ?: "parseConfigResponse onFailure: exception" }
            StatsUtils.sendConfigOnFaileFirebaseEvents(it)
        }
        Timing.paused = false
    }

    override fun onResponse(response: HttpResponse?) {
        response?.let {
            if (it.status in 200..300) {
                // A body that isn't valid JSON becomes an empty object, so it lands in the no-ret
                // branch below and counts as a bad response.
                val json = try {
                    JSONObject(BodyDecoder.toUtf8String(it.data))
                } catch (e: JSONException) {
                    JSONObject()
                }
                when {
                    !json.has("ret") -> {
                        loge(InvalidConfigResponseLog())
                        StatsUtils.sendConfigBadResponseFirebaseEvents(it)
                    }

                    json.getInt("ret") != 0 -> {
                        loge(ConfigResponseLog(json))
                        StatsUtils.sendConfigBadResponseFirebaseEvents(it)
                    }

                    else -> for ((key, value) in JsonConverter.toMap(json)) {
                        // For example {"ret":0,"interval":60} stores 0 under last_ret_value_config
                        // and 60 under interval.
                        logd(ConfigParamLog(key, value))
                        when (key) {
                            "ret" -> StatsUtils.prefs(context).put(value, "last_ret_value_config")
                            else -> StatsUtils.prefs(context).put(value, key)
                        }
                    }
                }
            } else {
                // A status outside 200..300 is reported as a bad response without reading the
                // body.
                StatsUtils.sendConfigBadResponseFirebaseEvents(it)
            }
        }
        Timing.paused = false
    }
}
