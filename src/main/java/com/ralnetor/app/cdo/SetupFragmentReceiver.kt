/*
 * On each phone-state broadcast it builds an AfterCallCustomView and stores it in the Calldorado
 * application's g_3, or stores null there, according to a saved setting.
 */
package com.ralnetor.app.cdo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication

internal class SetupFragmentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.PHONE_STATE") {
            val view = AfterCallCustomView(context)
            // Reading this field makes sure the Calldorado class is initialized
            Calldorado.a
            val application = CalldoradoApplication.t(context)
            val configs = application.b
            // Reads nativeActionString from the cdo_config_stats preferences in private mode while
            // holding the lock on configs.b; a missing value counts as true.
            val showCustomView = synchronized(configs.b) {
                configs.a.getSharedPreferences("cdo_config_stats", 0)
                    .getBoolean("nativeActionString", true)
            }
            if (showCustomView) {
                application.g_3 = view
            } else {
                application.g_3 = null
            }
        }
    }
}
