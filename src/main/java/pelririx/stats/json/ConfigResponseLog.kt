/*
 * Supplies the failure message with the integer read from the response's "ret" field.
 */
package pelririx.stats.json

import org.json.JSONObject

class ConfigResponseLog(private val response: JSONObject) : () -> Any? {
    override fun invoke() = "parseConfigResponse: config response failed with code " + response.getInt("ret")
}
