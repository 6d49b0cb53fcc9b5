/*
 * Runnable that runs one of two static pg calls on a stored pg target: kind 0 chooses pg.a and any
 * other kind chooses pg.b.
 */
package unnamed;

import com.applovin.impl.pg;

public final class AdActionRunnable implements Runnable {
    public final int kind;

    public AdActionRunnable(pg pgVar, int i) {
        this.kind = i;
        this.target = pgVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                pg.a(this.target);
                return;
            default:
                pg.b(this.target);
                return;
        }
    }

    public final pg target;
}
