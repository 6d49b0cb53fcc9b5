package app.stats

import java.util.Currency

/**
 * Where the stats SDK stands in its start.
 */
enum class SdkState {
    NOT_INITIALISED,
    WAITING_FOR_CDO_ID,
    INITIALISED;

    companion object {
        /**
         * The ISO 4217 codes of the currencies the platform knows.
         */
        val validCurrencies: Set<String> by lazy {
            Currency.getAvailableCurrencies().map { it.currencyCode }.toSet()
        }
    }
}
