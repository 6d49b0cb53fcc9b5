package com.pelririx.android.stats.exceptions

/**
 * Reports an ad event dispatched without an ad unit.
 */
class AdUnitException(message: String) : Exception(message)
