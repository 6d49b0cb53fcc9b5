/*
 * Supplies the fixed debug message logged when a billing poll runs.
 */
package app.billing3

object WorkerLogMessages : () -> Any? {
    override fun invoke() = "Doing polling on billing client"
}
