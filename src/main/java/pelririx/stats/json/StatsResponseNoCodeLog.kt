/*
 * Supplies the message for a stats response that carries no code.
 */
package pelririx.stats.json

class StatsResponseNoCodeLog : () -> Any? {
    override fun invoke() =
        "parseStatsResponse: stat response parsing failed with no response code"
}
