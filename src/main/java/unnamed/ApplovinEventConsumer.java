/*
 * Turns a captured listener into a gc.a_2 consumer. Each received object is cast to s0 and handed,
 * with the listener, to one of seven static r0 methods picked by the mode fixed at construction.
 */
package unnamed;

import com.applovin.impl.gc;

public final class ApplovinEventConsumer implements gc.a_2 {
    public final int mode;
    public final com.applovin.impl.s0.a_2 listener;

    public ApplovinEventConsumer(com.applovin.impl.s0.a_2 a_2Var, int i) {
        this.mode = i;
        this.listener = a_2Var;
    }

    @Override
    public final void a(Object obj) {
        // Modes 0 to 5 each map to their own method, and any other value goes to r0.h; an object
        // that is not an s0 fails the cast with ClassCastException.
        switch (this.mode) {
            case 0:
                com.applovin.impl.r0.b0(this.listener, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.K(this.listener, (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.S(this.listener, (com.applovin.impl.s0) obj);
                return;
            case 3:
                com.applovin.impl.r0.B(this.listener, (com.applovin.impl.s0) obj);
                return;
            case 4:
                com.applovin.impl.r0.E(this.listener, (com.applovin.impl.s0) obj);
                return;
            case 5:
                com.applovin.impl.r0.Y(this.listener, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.h(this.listener, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
