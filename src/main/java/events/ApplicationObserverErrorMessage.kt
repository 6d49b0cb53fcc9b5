/*
 * Lazy log message: the exception's message, or fixed text if null.
 */
package events

internal class ApplicationObserverErrorMessage(
    private val exception: Exception
) : () -> String {
    override fun invoke() = exception.message ?: "ApplicationObserver onStart: exception"
}
