/*
 * Supplies a fixed log message for returning outside the main process.
 */
package app.billing2

object NotMainProcessMessage : () -> String {
    override fun invoke(): String {
        return "Not main process, returning"
    }
}
