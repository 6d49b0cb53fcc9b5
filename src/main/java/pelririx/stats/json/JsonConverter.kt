/*
 * Recursively converts org.json arrays and objects into ArrayList and LinkedHashMap, at any
 * nesting depth. Other values, including JSONObject.NULL, are kept unchanged. Map entries follow
 * the order returned by keys().
 */
package pelririx.stats.json

import org.json.JSONArray
import org.json.JSONObject

object JsonConverter {
    fun toList(array: JSONArray): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        var i = 0
        val l = array.length()
        while (i < l) {
            val value = array[i]
            list.add(
                when (value) {
                    is JSONArray -> toList(value)
                    is JSONObject -> toMap(value)
                    else -> value
                }
            )
            i++
        }
        return list
    }

    fun toMap(obj: JSONObject): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        obj.keys().forEach {
            val value = obj[it]
            map[it] = when (value) {
                is JSONArray -> toList(value)
                is JSONObject -> toMap(value)
                else -> value
            }
        }
        return map
    }
}
