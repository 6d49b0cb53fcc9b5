/*
 * A singleton that supplies a fixed log message for an in-app purchase update.
 */
package app.billing

object PurchaseUpdateLog : () -> Any {
    override fun invoke() = "onPurchasesUpdated: in app purchase"
}
