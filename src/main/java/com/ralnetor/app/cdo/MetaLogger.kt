/*
 * Holds a shared Facebook AppEventsLogger and preferences, and forwards events to that logger,
 * adding revenue and currency when the params carry them. Nothing is sent while logger is null.
 */
package com.ralnetor.app.cdo

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import com.facebook.appevents.AppEventsLogger

internal object MetaLogger {
    var isLoggingEnabled = false
    var logger: AppEventsLogger? = null
    var preferences: SharedPreferences? = null

    fun logEvent(event: String, params: Bundle?) {
        val facebookLogger = logger ?: return
        val currency = params?.getString("av_currency")
        // Bundle.getDouble gives 0.0 for a missing key, so a bundle without av_revenue leads to
        // the bare event.
        val revenue = params?.getDouble("av_revenue") ?: 0.0

        // For example, av_currency USD with av_revenue 2.5 logs the event with value 2.5 and
        // fb_currency USD, while revenue 0 or no currency logs the bare event.
        if (currency != null && revenue > 0) {
            val bundle = Bundle()
            bundle.putString("fb_currency", currency)
            facebookLogger.logEvent(event, revenue, bundle)
            val log = "Logging Meta event: $event with params \n\tfb_currency = $currency \n\tvalue = $revenue "
            // isLoggingEnabled controls only this debug line. The event is sent either way.
            if (isLoggingEnabled) {
                Log.d("MetaLogger", log)
            }
        } else {
            facebookLogger.logEvent(event)
            val log = "Logging Meta event: $event"
            if (isLoggingEnabled) {
                Log.d("MetaLogger", log)
            }
        }
    }
}
