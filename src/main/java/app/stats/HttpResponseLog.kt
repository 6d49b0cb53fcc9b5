/*
 * Builds a log line from a JSON response, only when it is invoked.
 */
package app.stats

import org.json.JSONObject

class HttpResponseLog(private val response: JSONObject) : () -> String {
    override fun invoke(): String =
        "Http : res=$response"
}
