package app.stats

/**
 * Lambda expression for lazy logging.
 */
internal object CdoWaitLogMessage: () -> Any? {
    override fun invoke(): Any? {
        return "initialise: waiting for the CDO client id"
    }
}
