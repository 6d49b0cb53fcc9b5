/*
 * Reports milliseconds elapsed since HttpRequest.send stored Timing.delayMillis.
 */
package pelririx.stats.json

object ApiTimeLog : () -> Any? {
    override fun invoke(): Any {
        return "TIME TAKEN FOR API CALL(MILLIS) : " + (System.currentTimeMillis() - Timing.delayMillis)
    }
}
