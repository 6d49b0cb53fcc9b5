package com.pelririx.android.stats.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelririx.android.stats.StatsUtils

/**
 * Periodic work that asks the config host for the current config.
 */
class ConfigDispatchWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        StatsUtils.sendConfigRequest(applicationContext)
        return Result.success()
    }
}
