/*
 * Handles the result of an install referrer connection started by InstallReferrerFetcher and turns
 * it into a single listener callback. On OK it reads the referrer, caches it in preferences, logs
 * it and passes it on. Failure codes log, send a Firebase event and pass null. The connection is
 * closed after setup, and a service disconnect retries once through the fetcher.
 */
package referrer

import android.content.Context
import android.os.DeadObjectException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge

/**
 * Receives the connection result; each handled outcome calls listener, with null meaning no
 * referrer.
 */
internal class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val context: Context,
    private val listener: (String?) -> Unit,
    private val fetcher: InstallReferrerFetcher
) : InstallReferrerStateListener {

    override fun onInstallReferrerServiceDisconnected() {
        // callCount is shared by all instances: the first disconnect refetches once, later ones
        // report null.
        if (InstallReferrerFetcher.callCount == 0) {
            // The counter goes up before the refetch, so a second disconnect during that retry
            // sees 1 and takes the else branch instead of retrying again.
            InstallReferrerFetcher.callCount++
            fetcher.fetchReferrer(context, ReferrerCallbackWrapper(listener))
        } else {
            PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_REFERRAL_DISCONNECTED)
            listener(null)
        }
    }

    override fun onInstallReferrerSetupFinished(@InstallReferrerResponse responseCode: Int) {
        // Response codes not listed here leave listener uncalled.
        when (responseCode) {
            InstallReferrerResponse.OK -> {
                try {
                    // Saved to prefs so later fetches return it without connecting.
                    val referrer = client.installReferrer.installReferrer
                    // The key must match the one fetchReferrer reads, or the cache is never hit
                    // and every fetch reconnects.
                    val editor = StatsUtils.prefs(context).prefs.edit()
                    editor.putString("install_referer", referrer)
                    editor.apply()

                    logd(message = ReferrerSetupMessage(referrer))
                    listener(referrer)
                } catch (e: DeadObjectException) {
                    // The exception can come from reading the referrer, before the preferences
                    // write, so nothing is cached and the next fetch connects again.
                    loge(throwable = e, message = DeadObjectMessage(e))
                    PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_REFERRAL_DEAD_OBJECT_CAUGHT)
                    listener(null)
                }
            }
            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                logd(message = FeatureNotSupportedMessage)
                PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_REFERRAL_FEATURE_NOT_SUPPORTED)
                listener(null)
            }
            InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                logd(message = ServiceUnavailableMessage)
                PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_REFERRAL_SERVICE_UNAVAILABLE)
                listener(null)
            }
        }
        // Runs after every response code, including unlisted ones and the caught
        // DeadObjectException path.
        client.endConnection()
    }
}
