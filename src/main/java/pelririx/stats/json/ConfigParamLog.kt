/*
 * Supplies the debug message naming one parsed config key and its value.
 */
package pelririx.stats.json

class ConfigParamLog(private val key: String, private val value: Any?) : () -> Any? {
    override fun invoke() = "parseConfigResponse: config param: $key=$value"
}
