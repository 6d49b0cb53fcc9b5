/*
 * Runs StatsHeaderJsonBuilder on a fresh payload and nests the result under the "stats" key.
 */
package pelririx.stats.json

import android.content.Context

class StatsJsonBuilder(private val context: Context, private val events: ArrayList<Any?>) : (JsonPayload) -> Unit {

    override fun invoke(json: JsonPayload) {
        json.put("stats", JsonPayload().apply(StatsHeaderJsonBuilder(context, events)))
    }

}
