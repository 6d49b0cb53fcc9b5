package com.pelririx.android.stats.events

/**
 * The kinds of event the SDK stores and sends; printableName is the name sent to the stats host.
 */
enum class InternalEventKey(val printableName: String) {
    AD_CLICKED("ad-clicked"),
    AD_VIEWED("ad-viewed"),
    CUSTOM_REVENUE("custom-revenue"),
    DAU("dau"),
    PURCHASE_CURRENT("purchase-current"),
    PURCHASE_HISTORY("purchase-history"),
    PURCHASE_UPDATE("purchase-update");

    companion object {
        /**
         * The key whose printable name is the given one, or null for an unknown name.
         */
        fun fromString(printableName: String): InternalEventKey? =
            entries.firstOrNull { it.printableName == printableName }
    }
}
