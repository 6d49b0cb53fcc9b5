package app.stats

/**
 * Lambda expression for lazy logging.
 */
internal object NotMainProcessMessage: () -> Any? {
    override fun invoke(): Any? {
        // The text is built only when the log call invokes this.
        return "Not main process, returning"
    }
}
