@file:JvmName("StatsLoggerKt")

package com.pelririx.android.stats.logging

import android.util.Log

/**
 * This method could be used for warning logs
 * @param throwable A Throwable
 * @param message Lambda returning the message details
 */
fun logw(throwable: Throwable? = null, message: () -> Any?) {
    // Warnings and errors are always written, whatever the debug property says, and message runs on
    // every call.
    with(StatsLogger) { writeLog(Log.WARN, "${message()}", throwable) }
}

/**
 * This method could be used for error logs
 * @param throwable A Throwable
 * @param message Lambda returning the message details
 */
fun loge(throwable: Throwable? = null, message: () -> Any?) {
    with(StatsLogger) { writeLog(Log.ERROR, "${message()}", throwable) }
}

/**
 * Error log of a message object alone
 * @param logObject Lambda returning the message details
 */
fun loge(logObject: () -> Any?) = loge(null, logObject)

/**
 * This method could be used for debug logs
 * Only printed when the debug system property is set
 * @param throwable A Throwable
 * @param message Lambda returning the message details
 */
fun logd(throwable: Throwable? = null, message: () -> Any?) {
    // message runs only when the debug property is set, so building the message costs nothing otherwise.
    // The property is still read by reflection on every call.
    with(StatsLogger) { if(isDebugEnabled) writeLog(Log.DEBUG, "${message()}", throwable) }
}

/**
 * Debug log of a message object alone
 * @param logObject Lambda returning the message details
 */
fun logd(logObject: () -> Any?) = logd(null, logObject)

/**
 * This method could be used for info logs
 * Only printed when the debug system property is set
 * @param throwable A Throwable
 * @param message Lambda returning the message details
 */
fun logi(throwable: Throwable? = null, message: () -> Any?) {
    with(StatsLogger) { if (isDebugEnabled) writeLog(Log.INFO, "${message()}", throwable) }
}

/**
 * This method could be used for verbose logs
 * Only printed when the debug system property is set
 * @param throwable A Throwable
 * @param message Lambda returning the message details
 */
fun logv(throwable: Throwable? = null, message: () -> Any?) {
    with(StatsLogger) { if (isDebugEnabled) writeLog(Log.VERBOSE, "${message()}", throwable) }
}

const val SDK_LOG_TAG = "Pelririx"
