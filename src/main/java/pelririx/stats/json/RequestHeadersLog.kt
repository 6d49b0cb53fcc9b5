/*
 * Supplies the request's header map as text for debug logging.
 */
package pelririx.stats.json

class RequestHeadersLog(private val request: HttpTask) : () -> Any? {
    override fun invoke() =
        "Http : Headers : " + request.request.headers
}
