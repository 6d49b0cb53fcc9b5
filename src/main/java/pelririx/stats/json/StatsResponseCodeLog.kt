/*
 * Supplies the failure message with the stats response code.
 */
package pelririx.stats.json

class StatsResponseCodeLog(private val responseCode: Int) : () -> Any? {
    override fun invoke() =
        "parseStatsResponse: stat response failed with code $responseCode"
}
