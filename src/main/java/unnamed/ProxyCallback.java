/*
 * Forwards a gc.a_2 result, cast to s0, to r0.Q for kind 0 or r0.V for kind 1, together with a
 * stored target, slot and delay.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class ProxyCallback implements gc.a_2 {

    public final int kind;

    /**
     * The s0.a_2 handed unchanged to r0.Q or r0.V, together with slot and delay.
     */
    public final s0.a_2 target;
    public final int slot;
    public final long delay;

    public ProxyCallback(s0.a_2 target, int slot, long delay) {
        this.kind = 0;

        this.target = target;
        this.slot = slot;
        this.delay = delay;
    }

    /**
     * Both constructors take the same values, and only the order of the int and long parameters
     * decides which one runs and so which kind is set.
     */
    public ProxyCallback(s0.a_2 target, long delay, int slot) {
        this.kind = 1;

        this.target = target;
        this.delay = delay;
        this.slot = slot;
    }

    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0:
                r0.Q(target, slot, delay, (s0) obj);
                break;

            default:
                r0.V(target, slot, delay, (s0) obj);
                break;
        }
    }
}
