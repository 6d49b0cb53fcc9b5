/*
 * Supplies the response body decoded as UTF-8 for logging.
 */
package pelririx.stats.json

class ResponseBodyLog(private val response: HttpResponse) : () -> Any? {
    override fun invoke() = "Http : Response Body : " + BodyDecoder.toUtf8String(response.data)
}
