package com.pelririx.android.stats.billing

/**
 * A purchase as Play Billing describes it; the price comes in micros of the currency.
 */
class AndroidBillingClientProvider(
    override val productId: String,
    override val orderId: String?,
    priceAmountMicros: Long,
    priceCurrencyCode: String,
    val country: String?,
    override val action: BillingAction
) : BillingProvider {
    override val value: Double = priceAmountMicros / 1_000_000.0
    override val currency: String = priceCurrencyCode
    override val isValid: Boolean = productId.isNotBlank() && currency.isNotBlank()
}
