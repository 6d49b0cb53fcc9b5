package pelririx.stats.json

import android.content.Context
import android.os.Build
import com.pelririx.android.stats.StatsUtils

/**
 * Fills the config block of a config request with the app's ids and versions. A given cgid is
 * sent instead of the stored one.
 */
class ConfigBlockBuilder(private val context: Context, private val cgid: String?, private val pubId: String?) :
    (JsonPayload) -> Unit {

    override fun invoke(json: JsonPayload) {
        val prefs = StatsUtils.prefs(context)
        json.put("acid", prefs.getConfiguredAid())
        json.put("apid", prefs.getConfiguredApid())
        json.put("clid", prefs.getClid())
        json.put("cgid", cgid ?: prefs.cgid)
        json.put("pub-id", pubId)
        json.put("package", StatsUtils.getApplicationId(context))
        json.put("app-version", StatsUtils.getVersionName(context))
        json.put("app-version-code", StatsUtils.getVersionCode(context))
        json.put("os-version", Build.VERSION.SDK_INT.toString())
        json.put("referrer", prefs.prefs.getString("install_referer", null))
    }
}
