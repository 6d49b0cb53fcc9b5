/*
 * Runnable that runs a static p9 call on a stored target: kind 0 runs p9.A, kind 1 runs p9.B, and
 * any other kind runs p9.C.
 */
package unnamed;

import com.applovin.impl.p9;

public final class AdTaskRunnable3 implements Runnable {
    public final int kind;

    public AdTaskRunnable3(p9 p9Var, int i) {
        this.kind = i;
        this.target = p9Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                p9.A(this.target);
                return;
            case 1:
                p9.B(this.target);
                return;
            default:
                p9.C(this.target);
                return;
        }
    }

    /**
     * Handed to whichever method the kind selects.
     */
    public final p9 target;
}
