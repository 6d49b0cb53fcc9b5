/*
 * Registers the periodic billing poll worker with WorkManager under the unique name
 * quick_billing_polling. The interval in hours is read from encrypted preferences and logged. It
 * then serves as both the repeat period and the initial delay, so the first poll comes one full
 * interval after scheduling.
 */
package app.billing3

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.billing2.PrefsHolder
import com.pelririx.android.billing.workers.BillingPollWorker
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.logging.logd
import java.util.concurrent.TimeUnit

object BillingRetryScheduler {

    fun schedule(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // Poll interval in hours from the encrypted stats preferences, 8 when no context is available
        val prefsContext = PrefsHolder.localPrefs.contextRef.get()
        val pref: Long = if (prefsContext != null) {
            val keyBuilder = MasterKey.Builder(prefsContext)
            keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            // Opens the encrypted quick_stats file and reads the stored interval. A missing key
            // also gives 8, so the first poll runs 8 hours after scheduling and then every 8
            // hours.
            EncryptedSharedPreferences.create(prefsContext, "quick_stats", keyBuilder.build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
                .getInt("billig_poll_interval", 8).toLong()
        } else {
            8
        }

        logd(logObject = PollIntervalLog(pref))

        // Debug builds poll every 15 minutes instead of the configured interval
        val repeatedRequest: PeriodicWorkRequest = if (PelririxStats.isDebug()) {
            PeriodicWorkRequest.Builder(BillingPollWorker::class.java, 15, TimeUnit.MINUTES)
                .addTag("quick_billing_polling")
                .setInitialDelay(15, TimeUnit.MINUTES)
                .build()
        } else {
            PeriodicWorkRequest.Builder(BillingPollWorker::class.java, pref, TimeUnit.HOURS)
                .addTag("quick_billing_polling")
                .setInitialDelay(pref, TimeUnit.HOURS)
                .build()
        }
        // With UPDATE, a repeat call changes the existing work of this name instead of enqueuing a
        // second poller.
        workManager.enqueueUniquePeriodicWork(
            "quick_billing_polling",
            ExistingPeriodicWorkPolicy.UPDATE,
            repeatedRequest
        )
    }
}
