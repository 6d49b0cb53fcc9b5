/*
 * Lazy log-message supplier that renders the active purchase list only when invoked.
 */
package app.billing

import com.android.billingclient.api.Purchase

class ActivePurchasesLog(private val activePurchases: List<Purchase>) : () -> String {
    override fun invoke() = "queryPurchasesAsync, purchaseActive list = $activePurchases"
}
