package app.stats

/**
 * Lambda expression for lazy logging.
 */
internal object InitCompleteLogMessage: () -> Any? {
    override fun invoke(): Any? {
        return "initialise: SDK initialised"
    }
}
