/*
 * Supplies the exception message, or fixed text when it is null.
 */
package app.billing3

class WorkerExceptionLog(private val error: Exception) : () -> Any? {
    override fun invoke() = error.message ?: "BillingWorker doWork: exception"
}
