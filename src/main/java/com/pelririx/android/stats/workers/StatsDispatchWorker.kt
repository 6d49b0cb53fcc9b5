package com.pelririx.android.stats.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelririx.android.stats.StatsUtils

/**
 * Periodic work that sends the stored events to the stats host.
 */
class StatsDispatchWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        StatsUtils.sendStatsRequest(applicationContext)
        return Result.success()
    }
}
