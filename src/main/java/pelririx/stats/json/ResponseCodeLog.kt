/*
 * Supplies the HTTP status code for the error log.
 */
package pelririx.stats.json

class ResponseCodeLog(private val statusCode: Int) : () -> Any? {
    override fun invoke() = "Http : Response Status Code : " + statusCode
}
