package pelririx.stats.json

/**
 * Message for a failure while reading the response, with fixed text when there is none.
 */
class ReadErrorLog(private val exception: Exception) : () -> Any? {
    override fun invoke() = exception.message ?: "RequestTask readResponse: exception"
}
