/*
 * Saves a validated client id and a received flag in preferences. It then initialises and sends
 * stats requests, and only afterwards marks the SDK INITIALISED.
 */
package app.stats

import android.content.Context
import androidx.core.content.edit
import app.identity.QuickStatsStore
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.logging.logd

internal suspend fun storeCdoClientId(
    context: Context,
    prefs: QuickStatsStore,
) {
    val cdoClientId = StatsUtils.getValidCdoClientId(context)

    logd(message = CdoClientIdLog(cdoClientId))

    // Each edit block applies its own change separately.
    prefs.prefs.edit { putString("clid", cdoClientId) }
    prefs.prefs.edit { putBoolean("is_cdo_clid_received", true) }
    StatsUtils.initRequests(context)
    StatsUtils.sendStatsRequest(context)

    PelririxStats.sdkState = SdkState.INITIALISED
}
