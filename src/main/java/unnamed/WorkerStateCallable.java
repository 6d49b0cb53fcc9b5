/*
 * Callable run against a WorkerWrapper that returns a Boolean decided by kind. Kind 0 answers
 * whether execution should stop or wait. It returns TRUE when the work spec is not ENQUEUED, or
 * when it is enqueued but the current time is before a(), and FALSE otherwise. Any other kind
 * moves the work spec from ENQUEUED to RUNNING in the DAO and returns whether it did.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkerStateCallable implements Callable {
    // 0 checks whether execution should be skipped, anything else marks the work as running.
    public final int kind;
    public final WorkerWrapper wrapper;

    public WorkerStateCallable(WorkerWrapper workerWrapper, int kind) {
        this.kind = kind;
        this.wrapper = workerWrapper;
    }

    @Override
    public final Object call() {
        Boolean result;
        switch (this.kind) {
            case 0:
                WorkerWrapper workerWrapper = this.wrapper;
                WorkSpec workSpec = workerWrapper.a;
                boolean isEnqueued = workSpec.b == WorkInfo.State.ENQUEUED;
                String workerClassName = workSpec.c;
                if (isEnqueued) {
                    // The early-time check applies only when d() is true or k is positive;
                    // otherwise enqueued work runs at once and FALSE is returned.
                    if (!workSpec.d() && (workSpec.b != WorkInfo.State.ENQUEUED || workSpec.k <= 0)) {
                        result = Boolean.FALSE;
                        return result;
                    }
                    workerWrapper.g_3.getClass();
                    // For example, if a() gives a time 5 seconds ahead, the delay is logged and
                    // TRUE is returned.
                    if (System.currentTimeMillis() < workSpec.a()) {
                        Logger.get().a(WorkerWrapperKt.a, "Delaying execution for " + workerClassName + " because it is being executed before schedule.");
                        result = Boolean.TRUE;
                        return result;
                    }
                    result = Boolean.FALSE;
                    return result;
                }
                Logger.get().a(WorkerWrapperKt.a, workerClassName + " is not in ENQUEUED state. Nothing more to do");
                return Boolean.TRUE;
            default:
                boolean started = false;
                WorkerWrapper runningWrapper = this.wrapper;
                WorkSpecDao workSpecDao = runningWrapper.j;
                String workSpecId = runningWrapper.c;
                // The state is read from the DAO. If it is not ENQUEUED, nothing is written and
                // FALSE is returned.
                if (workSpecDao.j(workSpecId) == WorkInfo.State.ENQUEUED) {
                    workSpecDao.v(WorkInfo.State.RUNNING, workSpecId);
                    workSpecDao.E(workSpecId);
                    workSpecDao.z(-256, workSpecId);
                    started = true;
                }
                result = Boolean.valueOf(started);
                return result;
        }
    }
}
