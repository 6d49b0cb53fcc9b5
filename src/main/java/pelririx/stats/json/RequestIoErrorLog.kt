/*
 * Supplies the IOException message, or fixed text when it is null.
 */
package pelririx.stats.json

import java.io.IOException

class RequestIoErrorLog(private val exception: IOException) : () -> Any? {
    override fun invoke() =
        exception.message ?: "RequestTask run: IOException"
}
