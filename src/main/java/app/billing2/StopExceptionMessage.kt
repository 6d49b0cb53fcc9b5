/*
 * Supplies the exception's message, or fixed onStop text when it is null.
 */
package app.billing2

class StopExceptionMessage(val exception: Exception) : () -> String {
    override fun invoke(): String {
        return exception.message ?: "ApplicationObserver onStop: exception"
    }
}
