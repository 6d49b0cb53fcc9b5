package pelririx.stats.json

/**
 * Logs the number of the attempt for the request being sent.
 */
class RequestIndexLog(private val index: Int) : () -> Any? {
    override fun invoke() = "Http : Request Index : " + index
}
