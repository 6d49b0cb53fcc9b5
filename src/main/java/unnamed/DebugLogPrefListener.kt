/*
 * Sends the current string under the adSdkDebugLog preference key into a coroutine producer
 * channel each time that preference changes.
 */
package unnamed

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope

class DebugLogPrefListener(
    val producer: ProducerScope<String>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == "adSdkDebugLog") {
            // A missing value is sent as an empty string; any other key, or a null key, sends
            // nothing.
            val debugLog = preferences.getString(key, "") ?: ""
            // trySend never suspends, so a send the channel rejects is dropped.
            producer.trySend(debugLog)
        }
    }
}
