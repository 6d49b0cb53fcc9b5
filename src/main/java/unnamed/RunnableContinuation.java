/*
 * Wraps one Runnable for two callback interfaces. As a Tasks Continuation it passes the Runnable
 * and the finished Task to CrashlyticsWorker.d and returns that result; as an fi.b it forwards the
 * Runnable, the boolean and both objects to fi.e.
 */
package unnamed;

import com.applovin.impl.fi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class RunnableContinuation implements Continuation, fi.b {
    public final Runnable action;

    public RunnableContinuation(Runnable runnable) {
        this.action = runnable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return CrashlyticsWorker.d(this.action, task);
    }

    @Override // com.applovin.impl.fi.b
    public final void a(boolean z, Object obj, Object obj2) {
        fi.e(this.action, z, obj, obj2);
    }
}
