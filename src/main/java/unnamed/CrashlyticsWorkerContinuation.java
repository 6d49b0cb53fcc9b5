/*
 * Adapts a Callable into a Tasks Continuation: when then receives the finished Task, it passes the
 * Callable and that Task to one static CrashlyticsWorker method and returns its result. Selector 0
 * picks b, 1 picks g, 2 picks a, and every other value picks f.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsWorkerContinuation implements Continuation {
    public final int switching_field;
    public final Callable callable;

    public CrashlyticsWorkerContinuation(Callable callable, int i) {
        this.switching_field = i;
        this.callable = callable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.switching_field) {
            case 0:
                return CrashlyticsWorker.b(this.callable, task);
            case 1:
                return CrashlyticsWorker.g(this.callable, task);
            case 2:
                return CrashlyticsWorker.a(this.callable, task);
            default:
                return CrashlyticsWorker.f(this.callable, task);
        }
    }
}
