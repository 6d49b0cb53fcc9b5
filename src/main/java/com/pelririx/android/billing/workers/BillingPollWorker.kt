/*
 * A WorkManager worker that marks polling as due in local preferences, then tries to start the
 * billing client without a purchases listener. Failures starting the client are only logged, and
 * the method returns success. Stopping the work ends the client's connection.
 */
package com.pelririx.android.billing.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.billing.BillingManager
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import app.billing3.BillingRetryScheduler
import app.billing3.WorkerExceptionLog
import app.billing3.WorkerLogMessages
import storage.LocalPrefs

class BillingPollWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val result = Result.success()

        logd { WorkerLogMessages() }

        LocalPrefs(context).setPollTime(
            pollTime = -1L,
            shouldPoll = true,
        )

        try {
            BillingManager.initBillingClient(context, purchasesListener = false)
        } catch (e: Exception) {
            loge(e, WorkerExceptionLog(e))
        }

        // The next run is scheduled even when starting the client failed, since that exception is
        // caught above.
        BillingRetryScheduler.schedule(context)

        return result
    }

    override fun onStopped() {
        BillingManager.billingClient?.endConnection()
        super.onStopped()
    }

}
