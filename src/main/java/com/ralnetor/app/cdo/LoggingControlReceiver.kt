/*
 * Sets one provider's logging flag from a broadcast: the action chooses on or off, and the
 * provider extra chooses the target. Only "meta" is handled, by writing the flag to MetaLogger's
 * shared preferences.
 */
package com.ralnetor.app.cdo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

internal class LoggingControlReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val provider = intent.getStringExtra("provider")
        val loggingEnabled: Boolean

        // Any other action returns before the provider is acted on.
        when (intent.action) {
            "note.colornote.notepad.reminder.app.ENABLE_LOGGING" -> loggingEnabled = true
            "note.colornote.notepad.reminder.app.DISABLE_LOGGING" -> loggingEnabled = false
            else -> return
        }

        when (provider) {
            "meta" -> {
                Log.d(
                    "LoggingControlReceiver",
                    "Meta logging set to: $loggingEnabled"
                )
                // With no preferences set, only the log line above happens; the key written is
                // meta_logging_enabled.
                MetaLogger.preferences?.let { preferences ->
                    val editor = preferences.edit()
                    editor.putBoolean(
                        "${provider}_logging_enabled",
                        loggingEnabled
                    )?.apply()
                    editor.apply()
                }
            }
        }
    }
}
