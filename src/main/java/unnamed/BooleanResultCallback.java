/*
 * Callback adapter that forwards a result to one of four static methods, chosen by a type code,
 * together with a captured listener and flag.
 */
package unnamed;

import com.applovin.impl.gc;

public final class BooleanResultCallback implements gc.a_2 {
    public final int type;
    public final com.applovin.impl.s0.a_2 listener;
    public final boolean flag;

    public BooleanResultCallback(com.applovin.impl.s0.a_2 listener, boolean flag, int type) {
        this.type = type;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void a(Object obj) {
        int type = this.type;
        // The incoming object must be an s0; anything else throws ClassCastException before any
        // dispatch.
        com.applovin.impl.s0 result = (com.applovin.impl.s0) obj;
        // Types 0, 1 and 2 each pick their own method, and every other value falls to a0.
        switch (type) {
            case 0:
                com.applovin.impl.r0.c0(this.listener, this.flag, result);
                return;
            case 1:
                com.applovin.impl.r0.Z(this.listener, this.flag, result);
                return;
            case 2:
                com.applovin.impl.r0.q(this.listener, this.flag, result);
                return;
            default:
                com.applovin.impl.r0.a0(this.listener, this.flag, result);
                return;
        }
    }
}
