/*
 * Log message for an early event without params, printing pair.first; pair.second is unused.
 */
package app.stats

class EarlyEventEmptyLog(private val pair: Pair<*, *>) : () -> String {
    override fun invoke(): String = "firebase event (early): ${pair.first} with no params"
}
