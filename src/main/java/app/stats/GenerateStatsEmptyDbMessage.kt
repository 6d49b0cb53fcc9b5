package app.stats

/**
 * Lambda expression for lazy logging.
 */
internal object GenerateStatsEmptyDbMessage: () -> Any? {
    override fun invoke(): Any? {
        // The text is built only when the log call invokes this.
        return "generateStatsRequest: Not sending stats as DB is empty"
    }
}
