/*
 * Saves the advertising id from the given Info to preferences, then passes it to the callback and
 * logs it.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.logging.logd
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class SaveAdvertisingIdAction(private val advertisingInfo: AdvertisingIdClient.Info, private val context: Context, private val callback: (String) -> Unit) {
    suspend operator fun invoke() {
        val id = advertisingInfo.id

        val editor = StatsUtils.prefs(context).prefs.edit()
        editor.putString("advertising_id", id)
        editor.apply()

        // A null id reaches the callback as the string "er", but only there.
        callback(id ?: "er")
        logd(AdvertisingIdLog(id))
    }
}
