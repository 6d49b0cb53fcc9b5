/*
 * Supplies a fixed log message for when onStart finds no context.
 */
package app.billing2

object NoContextMessage : () -> String {
    override fun invoke(): String {
        return "onStart: no context. Not starting billingclient"
    }
}
