package pelririx.stats.json

/**
 * Status code line logged for codes HttpTask treats as success.
 */
class ResponseSuccessCodeLog(private val statusCode: Int) : () -> Any? {
    override fun invoke() = "Http : Response Success Status Code : " + statusCode
}
