/*
 * Supplies the fixed message for a response that is not a valid config.
 */
package pelririx.stats.json

class InvalidConfigResponseLog : () -> Any? {
    override fun invoke() =
        "parseConfigResponse: not a valid config response"
}
