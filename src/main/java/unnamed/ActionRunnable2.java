/*
 * Runnable that, when run, passes its stored target to one of eleven static methods on rg, chosen
 * by the integer type code given at construction. Codes 0 through 9 each select their own method.
 * Both fields are final, so one instance always makes the same call.
 */
package unnamed;

import com.applovin.impl.rg;

public final class ActionRunnable2 implements Runnable {

    public final int type;
    public final rg target;

    public ActionRunnable2(rg rgVar, int i) {
        this.type = i;
        this.target = rgVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                rg.j(this.target);
                return;
            case 1:
                rg.s(this.target);
                return;
            case 2:
                rg.m(this.target);
                return;
            case 3:
                rg.u(this.target);
                return;
            case 4:
                rg.r(this.target);
                return;
            case 5:
                rg.t(this.target);
                return;
            case 6:
                rg.l(this.target);
                return;
            case 7:
                rg.n(this.target);
                return;
            case 8:
                rg.p(this.target);
                return;
            case 9:
                rg.i(this.target);
                return;
            // This branch catches every code outside 0 to 9, including negative values, not just
            // 10.
            default:
                rg.q(this.target);
                return;
        }
    }
}
