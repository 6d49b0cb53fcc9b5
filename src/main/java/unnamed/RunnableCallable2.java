/*
 * Callable that adapts a Runnable: it runs the Runnable, then returns the object fixed at
 * construction, which may be null. Both type codes behave the same, and an exception thrown by
 * run() propagates, so no result is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable2 implements Callable {

    public final int type;
    public final Runnable runnable;
    public final Object result;

    public RunnableCallable2(Runnable runnable, Object obj, int i) {
        this.type = i;
        this.runnable = runnable;
        this.result = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                this.runnable.run();
                return this.result;
            default:
                this.runnable.run();
                return this.result;
        }
    }
}
