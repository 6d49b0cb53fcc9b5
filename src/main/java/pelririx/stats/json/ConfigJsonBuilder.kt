/*
 * Runs ConfigBlockBuilder on a fresh JsonPayload and stores the result under the "config" key of
 * the given payload.
 */
package pelririx.stats.json

import android.content.Context

class ConfigJsonBuilder(private val context: Context, private val appId: String?, private val apiKey: String?) : (JsonPayload) -> Unit {

    override fun invoke(json: JsonPayload) {
        json.put("config", JsonPayload().apply(ConfigBlockBuilder(context, appId, apiKey)))
    }

}
