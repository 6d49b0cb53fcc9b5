package pelririx.stats.json

/**
 * Message for a listener that threw while handling the result, with fixed text when there is none.
 */
class ResponseDispatchErrorLog(private val exception: Exception) : () -> Any? {
    override fun invoke() = exception.message ?: "notifyResult: listener exception"
}
