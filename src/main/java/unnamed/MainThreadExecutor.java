/*
 * Executes each runnable by posting it, either as a frame callback on a Choreographer or to a
 * Handler, chosen by type. execute returns without running the task itself.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int type;
    public final Object target;

    public MainThreadExecutor(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Type 0 needs target to be a Choreographer and any other type needs a Handler, or the
        // cast throws.
        switch (this.type) {
            case 0:
                ((Choreographer) this.target).postFrameCallback(new FrameRunnableCallback(runnable));
                return;
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}
