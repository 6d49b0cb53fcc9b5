/*
 * Runnable that calls AutoCloser.a on the stored closer when the type is 0, and AutoCloser.b for
 * any other type.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int type;
    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser autoCloser, int i) {
        this.type = i;
        this.closer = autoCloser;
    }

    @Override
    public final void run() {
        // The type is fixed at construction, so each instance always runs the same branch.
        switch (this.type) {
            case 0:
                AutoCloser.a(this.closer);
                return;
            default:
                AutoCloser.b(this.closer);
                return;
        }
    }
}
