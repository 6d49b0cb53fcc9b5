/*
 * Runnable that sets a shared AtomicBoolean to true each time it runs, whatever its type code;
 * repeated runs leave it true, and nothing here resets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {

    public final int type;
    public final AtomicBoolean flag;

    public SetTrueRunnable(AtomicBoolean atomicBoolean, int i) {
        this.type = i;
        this.flag = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
