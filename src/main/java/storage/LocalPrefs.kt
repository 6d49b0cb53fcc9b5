package storage

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import java.lang.ref.WeakReference

/**
 * The billing side's view of the SDK preferences: when purchases were last fetched and the Play
 * billing country.
 */
class LocalPrefs(context: Context) {
    val contextRef = WeakReference(context.applicationContext)
    val prefs = StatsUtils.prefs(context).prefs

    /**
     * shouldPoll writes at once, for a poll that reads the time straight after.
     */
    fun setPollTime(pollTime: Long, shouldPoll: Boolean) {
        val editor = prefs.edit().putLong("last_fetched_purchases", pollTime)
        if (shouldPoll) editor.commit() else editor.apply()
    }

    fun currentCountryCode(): String = prefs.getString("user_billing_country_code", "") ?: ""
}
