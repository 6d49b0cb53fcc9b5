package app.stats

/**
 * Lambda expression for lazy logging.
 */
internal class GetProcessNameExceptionMessage(private val exception: Exception): () -> Any? {
    override fun invoke(): Any? {
        // Falls back to a fixed text when the exception has no message.
        return exception.message ?: "getProcessName: exception"
    }
}
