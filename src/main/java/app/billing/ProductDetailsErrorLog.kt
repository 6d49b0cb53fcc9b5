/*
 * Supplies the exception's message as log text, with fixed text when the message is null.
 */
package app.billing

class ProductDetailsErrorLog(private val exception: Exception) : () -> Any {
    override fun invoke() = exception.message ?: "fetchProductDetails: exception"
}
