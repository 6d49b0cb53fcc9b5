/*
 * Runnable that defers one of two static calls on a stored DelayMetCommandHandler: kind 0 runs its
 * b method, and any other kind runs c, each passed that handler.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunner implements Runnable {
    public final int kind;

    public final DelayMetCommandHandler LISTENER;

    public DelayMetRunner(DelayMetCommandHandler delayMetCommandHandler, int i) {
        this.kind = i;
        this.LISTENER = delayMetCommandHandler;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                DelayMetCommandHandler.b(this.LISTENER);
                return;
            }
            default: {
                DelayMetCommandHandler.c(this.LISTENER);
                return;

            }

        }

    }
}
