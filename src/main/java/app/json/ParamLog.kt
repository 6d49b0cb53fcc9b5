package app.json

/**
 * Logs one stored stats response entry. A null value prints as "null".
 */
class ParamLog(private val key: String, private val value: Any?) : () -> Any? {
    override fun invoke() = "parseStatsResponse: stats param: $key=$value"
}
