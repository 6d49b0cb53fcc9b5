package com.pelririx.android.stats.ads

/**
 * An ad network, by the name the SDK reports for it.
 */
open class AdProvider(val name: String)
