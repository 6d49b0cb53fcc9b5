/*
 * Supplies the exception's message, or fixed getProcessName text when it is null.
 */
package app.billing2

class ProcessNameExceptionMessage(val exception: Exception) : () -> String {
    override fun invoke(): String {
        return exception.message ?: "getProcessName: exception"
    }
}
