package com.pelririx.android.stats.logging

import android.util.Log

/**
 * This method could be used for warning logs
 * @param t A Throwable
 * @param m Lambda returning a String with message details
 */
fun logw(t: Throwable? = null, m: () -> String) {
    // Warnings and errors are always written, whatever the debug property says, and m runs on
    // every call.
    with(StatsLogger) { writeLog(Log.WARN, m(), t) }
}

/**
 * This method could be used for error logs
 * @param t A Throwable
 * @param m Lambda returning a String with message details
 */
fun loge(t: Throwable? = null, m: () -> String) {
    with(StatsLogger) { writeLog(Log.ERROR, m(), t) }
}

/**
 * This method could be used for debug logs
 * Only printed when the debug system property is set
 * @param t A Throwable
 * @param m Lambda returning a String with message details
 */
fun logd(t: Throwable? = null, m: () -> String) {
    // m runs only when the debug property is set, so building the message costs nothing otherwise.
    // The property is still read by reflection on every call.
    with(StatsLogger) { if(isDebugEnabled) writeLog(Log.DEBUG, m(), t) }
}

/**
 * This method could be used for info logs
 * Only printed when the debug system property is set
 * @param t A Throwable
 * @param m Lambda returning a String with message details
 */
fun logi(t: Throwable? = null, m: () -> String) {
    with(StatsLogger) { if (isDebugEnabled) writeLog(Log.INFO, m(), t) }
}

/**
 * This method could be used for verbose logs
 * Only printed when the debug system property is set
 * @param t A Throwable
 * @param m Lambda returning a String with message details
 */
fun logv(t: Throwable? = null, m: () -> String) {
    with(StatsLogger) { if (isDebugEnabled) writeLog(Log.VERBOSE, m(), t) }
}

const val SDK_LOG_TAG = "Pelririx"
