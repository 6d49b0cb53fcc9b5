/*
 * Callback that, when invoked with an s0 value, passes its stored target and exception plus that
 * value to one of four static r0 methods, chosen by the type given at construction.
 */
package unnamed;

import com.applovin.impl.gc;

public final class AppLovinErrorCallback implements gc.a_2 {
    public final int type;
    public final com.applovin.impl.s0.a_2 target;
    public final Exception exception;

    public AppLovinErrorCallback(com.applovin.impl.s0.a_2 target, Exception exc, int i) {
        this.type = i;
        this.target = target;
        this.exception = exc;
    }

    @Override
    public final void a(Object obj) {
        int i = this.type;
        // The cast throws ClassCastException if the argument is not an s0, before anything is
        // forwarded.
        com.applovin.impl.s0 value = (com.applovin.impl.s0) obj;
        // Types 0, 1 and 2 each pick their own method; any other value, negative included, goes to
        // r0.m.
        switch (i) {
            case 0:
                com.applovin.impl.r0.A(this.target, this.exception, value);
                return;
            case 1:
                com.applovin.impl.r0.d0(this.target, this.exception, value);
                return;
            case 2:
                com.applovin.impl.r0.s(this.target, this.exception, value);
                return;
            default:
                com.applovin.impl.r0.m(this.target, this.exception, value);
                return;
        }
    }
}
