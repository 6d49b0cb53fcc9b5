/*
 * Runnable that calls one of four static w9 methods with the w9 instance given at construction:
 * kinds 0, 1 and 2 map to D, B and A, and any other kind to C.
 */
package unnamed;

import com.applovin.impl.w9;

public final class WrapperRunnable implements Runnable {
    public final int kind;

    public final w9 target;

    public WrapperRunnable(w9 w9Var, int i2) {
        this.kind = i2;
        this.target = w9Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                w9.D(this.target);
                return;
            case 1:
                w9.B(this.target);
                return;
            case 2:
                w9.A(this.target);
                return;
            default:
                w9.C(this.target);
                return;
        }
    }
}
