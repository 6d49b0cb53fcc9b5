/*
 * Turns a single-value callback into a call to a static helper that also receives the owner,
 * position and two qh.f values captured at construction. The received value is passed last and
 * must be an s0 instance, or the cast throws.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.impl.qh;

public final class AppLovinAdCallback implements gc.a_2 {
    public final com.applovin.impl.s0.a_2 owner;
    public final int position;
    public final qh.f first;
    public final qh.f second;

    public AppLovinAdCallback(com.applovin.impl.s0.a_2 owner, qh.f first, qh.f second, int position) {
        this.owner = owner;
        this.position = position;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object typedValue) {
        com.applovin.impl.s0 typedValue2 = (com.applovin.impl.s0) typedValue;
        int adUnitIndex = this.position;
        qh.f placement = this.first;
        com.applovin.impl.r0.x(this.owner, adUnitIndex, placement, this.second, typedValue2);
    }
}
