/*
 * Stores a new WorkManager work spec in place of an old one while keeping the old spec's state and
 * several counters. It then replaces the spec's tags. When the work is not enqueued, it also
 * passes -1 and the id to workSpecDao.d and calls workDatabase.f().a with the id.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;
import androidx.work.impl.utils.EnqueueUtilsKt;

import java.util.LinkedHashSet;
import java.util.List;

public final class WorkContinuationRunnable implements Runnable {
    public final WorkDatabase workDatabase;
    public final WorkSpec oldWorkSpec;
    public final WorkSpec newWorkSpec;
    public final List schedulers;
    public final String workSpecId;
    public final LinkedHashSet tags;
    public final boolean isEnqueued;

    public WorkContinuationRunnable(WorkDatabase workDatabase, WorkSpec workSpec, WorkSpec workSpec2, List list, String str, LinkedHashSet linkedHashSet, boolean z) {
        this.workDatabase = workDatabase;
        this.oldWorkSpec = workSpec;
        this.newWorkSpec = workSpec2;
        this.schedulers = list;
        this.workSpecId = str;
        this.tags = linkedHashSet;
        this.isEnqueued = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkDatabase workDatabase = this.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        WorkTagDao workTagDao = workDatabase.workTagDao();
        WorkSpec workSpec = this.oldWorkSpec;
        WorkInfo.State state = workSpec.state;
        long j = workSpec.n;
        // Field t is raised by one, so an old value of 2 becomes 3 in the copy.
        int i = workSpec.t + 1;
        long j2 = workSpec.u;
        int i2 = workSpec.v;
        WorkSpec workSpec2 = this.newWorkSpec;
        // WorkSpec.b copies the new spec but takes state, k, n, s, the raised t, u and v from the
        // old one.
        WorkSpec updatedSpec = WorkSpec.b(workSpec2, null, state, null, null, workSpec.k, j, workSpec.s, i, j2, i2, 12835837);
        // When the new spec's v is 1, its own u replaces the old u, and v is raised by one again;
        // for example, an old v of 4 ends as 5.
        if (workSpec2.v == 1) {
            updatedSpec.u = workSpec2.u;
            updatedSpec.v++;
        }
        // The copy is passed through EnqueueUtilsKt.b with the scheduler list before workSpecDao.b
        // stores it.
        workSpecDao.b(EnqueueUtilsKt.b(this.schedulers, updatedSpec));
        String str = this.workSpecId;
        // Old tags are deleted before the new set is inserted, so the stored tags end up exactly
        // matching this LinkedHashSet.
        workTagDao.b(str);
        workTagDao.d(str, this.tags);
        if (!this.isEnqueued) {
            workSpecDao.d(-1L, str);
            workDatabase.f().a(str);
        }
    }
}
