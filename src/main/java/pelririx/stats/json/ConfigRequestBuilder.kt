/*
 * Nests the config block built by ConfigJsonBuilder under "command", giving command → config →
 * fields.
 */
package pelririx.stats.json

import android.content.Context

class ConfigRequestBuilder(private val context: Context, private val appId: String?, private val apiKey: String?) : (JsonPayload) -> Unit {

    override fun invoke(json: JsonPayload) {
        json.put("command", JsonPayload().apply(ConfigJsonBuilder(context, appId, apiKey)))
    }
}
