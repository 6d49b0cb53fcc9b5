/*
 * Supplies the request body decoded as UTF-8 for debug logging.
 */
package pelririx.stats.json

class RequestDetailsLog(private val request: HttpTask) : () -> Any? {
    override fun invoke() = "Http : req=" + BodyDecoder.toUtf8String(request.request.body)
}
