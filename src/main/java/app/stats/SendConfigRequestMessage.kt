package app.stats

/**
 * Lambda expression for lazy logging.
 */
internal object SendConfigRequestMessage: () -> Any? {
    override fun invoke(): Any? {
        // The text is built only when the log call invokes this.
        return "sendConfigRequest: requesting config"
    }
}
