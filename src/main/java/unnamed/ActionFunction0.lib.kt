// Library-only bodies moved out of ActionFunction0 (ActionFunction0.kt) and kept out of the build
// (excluded with unnamed/**): copies of Kotlin stdlib lambdas (branch 0, withIndex's
// IndexingIterable iterator factory over an array; branch 16, generateSequence's constant seed
// function) and of androidx.work internals (branch 20, EnqueueRunnable; else, WorkManagerImpl
// cancelling every system job and rescheduling). The class header stands as it was before the
// split; each body keeps its kind marker (the branch number). The app's branches stay in
// ActionFunction0.kt.

package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.b
import androidx.work.impl.utils.EnqueueRunnable

class ActionFunction0(@JvmField val target: Any?, @JvmField val branch: Int) : () -> Any? {
  override fun invoke(): Any? = when (branch) {
    // kind 0
    0 -> {
        val iterator = (target as Array<*>).iterator()
        iterator
    }
    // kind 16
    16 -> {
        // Returns target unchanged, including null.
        val first = target
        first
    }
    // kind 20
    20 -> {
        EnqueueRunnable.a(target as WorkContinuationImpl)
        Unit
    }
    // kind else
    else -> run {
        // Any branch number above 20 lands here, so an unknown branch must still carry a
        // WorkManagerImpl.
        val impl = target as WorkManagerImpl
        val context: Context = impl.a
        // Cancel every job known to the system job scheduler.
        if (Build.VERSION.SDK_INT >= 34) {
            // Only on API 34 and above does this extra cancelAll run before the per-job loop.
            b(context).cancelAll()
        }
        // The scheduler may be null here and is passed on as it is.
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
        @Suppress("UNCHECKED_CAST")
        val jobs = SystemJobScheduler.e(context, jobScheduler) as ArrayList<JobInfo>?
        if (jobs != null && !jobs.isEmpty()) {
            for (info in jobs) {
                SystemJobScheduler.c(jobScheduler, info.id)
            }
        }
        // These steps run only after every listed job has been cancelled.
        val database: WorkDatabase = impl.c
        database.g().p()
        Schedulers.b(impl.b, database, impl.e)
        Unit
    }
  }
}
