// Library-only bodies moved out of MultiCaseAction (MultiCaseAction.java) and kept out of the
// build (excluded with unnamed/**): copies of Calldorado internals (its ads-debug dialog items,
// cases 8 and 9) and of an androidx.work internal (WorkProgressUpdater, the default). The class
// header stands as it was before the split; each body keeps its kind marker. The app's cases 0 to
// 7, 10 and 11 and both constructors stay in MultiCaseAction.java.

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.calldorado.ui.debug_dialog_items.adsdebug.QI_;
import com.calldorado.ui.debug_dialog_items.adsdebug.scD;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseAction implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every UI case returns Unit. Only the default work-progress case returns null.
        Unit unit = Unit.a;
        Object value = this.owner;
        Object value2 = this.payload;
        Object value3 = this.extra;
        switch (this.caseId) {
            // kind 8
            // The callback receives the chosen item before the state is set to false.
            case 8:
                ((Function1) value).invoke((scD) value2);
                ((MutableState) value3).setValue(Boolean.FALSE);
                return unit;
            // kind 9
            case 9:
                ((Function1) value).invoke((QI_) value2);
                ((MutableState) value3).setValue(Boolean.FALSE);
                return unit;
            // kind default
            default:
                WorkProgressUpdater updater = (WorkProgressUpdater) value;
                UUID id = (UUID) value2;
                String uuid = id.toString();
                Logger logger = Logger.e();
                String str = WorkProgressUpdater.c;
                Data data = (Data) value3;
                logger.a(str, "Updating progress for " + id + " (" + data + ")");
                WorkDatabase workDatabase = updater.a;
                // The state check and the progress write share one transaction, so the state
                // cannot change between them.
                workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.g().k(uuid);
                    // A missing WorkSpec throws here. The catch below logs the exception, rethrows
                    // it and ends the transaction.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only in RUNNING. In any other state a warning is logged
                    // and the empty transaction still commits.
                    if (workSpec.b == WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(uuid, data);
                        workDatabase.f().c(workProgress);
                    } else {
                        Logger.e().h(str, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                    }
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    try {
                        Logger.e().d(str, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
                // Only the success path reaches this line. The failure path already ended the
                // transaction, so it ends exactly once either way.
                workDatabase.endTransaction();
                return null;
        }
    }
}
