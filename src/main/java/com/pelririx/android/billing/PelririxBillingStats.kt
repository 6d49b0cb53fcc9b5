/*
 * Sets up billing tracking once, and only in the app's main process. It starts the stats SDK,
 * creates the shared local preferences if none exist yet, observes the process lifecycle and
 * schedules billing retries. The synchronized method and the isInitialized flag keep these steps
 * from running twice.
 */
package com.pelririx.android.billing

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.logging.logd
import app.billing3.BillingRetryScheduler
import app.billing2.BillingLifecycleObserver
import app.billing2.NotMainProcessMessage
import app.billing2.PrefsHolder
import storage.LocalPrefs

object PelririxBillingStats {

    const val TAG = "Billing"

    @Synchronized
    @Throws(PackageManager.NameNotFoundException::class)
    fun initialise(context: Context?) {
        if (context == null) throw IllegalArgumentException("Context is null")
        // Only initialise from the main process
        if (PrefsHolder.processName() == context.applicationContext.packageName) {
            if (isInitialized) return
            PelririxStats.initialise(context)
            if (PrefsHolder.localPrefs == null) PrefsHolder.localPrefs = LocalPrefs(context)
            ProcessLifecycleOwner.get().lifecycle.addObserver(BillingLifecycleObserver(context))
            BillingRetryScheduler.schedule(context)
            // The flag is set only after every step finishes, so if one throws, a later call runs
            // all the steps again.
            isInitialized = true
        } else {
            logd { NotMainProcessMessage() }
        }
    }

    @Volatile
    var isInitialized = false
}
