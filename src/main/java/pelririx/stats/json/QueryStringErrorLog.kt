/*
 * Supplies the encoding error message, or fixed text when it is null.
 */
package pelririx.stats.json

class QueryStringErrorLog(private val error: Exception) : () -> Any? {
    override fun invoke() =
        error.message ?: "getQueryString: exception"
}
