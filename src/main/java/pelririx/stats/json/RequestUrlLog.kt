/*
 * Supplies the full request URL, query string included, for logging.
 */
package pelririx.stats.json

import java.net.URL

class RequestUrlLog(private val url: URL) : () -> Any? {
    override fun invoke() = "Http : URL : " + url
}
