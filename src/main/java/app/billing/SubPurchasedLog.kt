/*
 * Fixed log message for a subscription purchase seen in onPurchasesUpdated.
 */
package app.billing

object SubPurchasedLog : () -> String {
    override fun invoke() = "onPurchasesUpdated: sub purchased"
}
