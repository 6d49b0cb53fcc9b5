/*
 * Supplies the exception's message, or fixed onStart text when it is null.
 */
package app.billing2

class StartExceptionMessage(val exception: Exception) : () -> String {
    override fun invoke(): String {
        return exception.message ?: "ApplicationObserver onStart: exception"
    }
}
