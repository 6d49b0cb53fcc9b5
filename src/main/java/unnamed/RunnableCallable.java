/*
 * Wraps a Runnable as a Callable: call runs it once and returns null, so submitters get no result,
 * and any unchecked exception from run propagates out of call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {

    public final int kind;

    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, int kind) {
        this.kind = kind;

        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                ((Runnable) runnable).run();
                break;

            default:
                ((Runnable) runnable).run();
                break;
        }

        return null;
    }
}
