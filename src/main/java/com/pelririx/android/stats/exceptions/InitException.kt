package com.pelririx.android.stats.exceptions

/**
 * Thrown when the SDK is used before it is initialised or before its ids are configured.
 */
class InitException(message: String) : Exception(message)
