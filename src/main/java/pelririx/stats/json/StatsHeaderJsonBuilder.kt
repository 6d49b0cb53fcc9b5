/*
 * Fills a stats header payload with device, carrier, app and stored-ID fields, then adds the
 * events as a JSON array in list order.
 */
package pelririx.stats.json

import android.content.Context
import android.os.Build
import com.pelririx.android.stats.StatsUtils
import org.json.JSONArray

class StatsHeaderJsonBuilder(private val context: Context, private val events: ArrayList<Any?>) :
    (JsonPayload) -> Unit {

    override fun invoke(json: JsonPayload) {
        json.put("os-version", Build.VERSION.SDK_INT.toString())
        json.put("am", StatsUtils.getAndroidModelManufacturer())
        json.put("av", StatsUtils.getAndroidVersion())
        json.put("acid", StatsUtils.prefs(context).getConfiguredAid())
        json.put("apid", StatsUtils.prefs(context).getConfiguredApid())
        json.put("clid", StatsUtils.prefs(context).getClid())
        json.put("bnid", "stats-apk-1.2.1.201-SNAPSHOT".replace("-SNAPSHOT", ""))
        json.put("package", StatsUtils.getApplicationId(context))

        json.put("mcc", StatsUtils.getMcc(context))
        json.put("mnc", StatsUtils.getMnc(context))
        json.put("app-version", StatsUtils.getVersionName(context))
        json.put("app-version-code", StatsUtils.getVersionCode(context))
        json.put("cgid", StatsUtils.prefs(context).cgid)

        // Each event is put into the array as it stands.
        json.put("events", JSONArray().also { jsonArray ->
            events.forEach { event ->
                jsonArray.put(event)
            }
        })
    }
}
