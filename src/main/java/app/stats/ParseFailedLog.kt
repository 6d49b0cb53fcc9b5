package app.stats

/**
 * Lambda expression for lazy logging.
 */
internal object ParseFailedLog: () -> Any? {
    override fun invoke(): Any? {
        return "parseStatsResponse: stat response parsing failed"
    }
}
