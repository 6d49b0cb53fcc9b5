/*
 * Callback that stores a target, an e9 and a p5. When invoked with an s0, it passes all four to
 * r0.F for type 0 and to r0.p for every other type.
 */
package unnamed;

import com.applovin.impl.e9;
import com.applovin.impl.gc;

public final class AppLovinResultCallback implements gc.a_2 {
    public final int type;
    public final com.applovin.impl.s0.a_2 target;
    public final e9 data;
    public final com.applovin.impl.p5 source;

    public AppLovinResultCallback(com.applovin.impl.s0.a_2 target, e9 data, com.applovin.impl.p5 source, int i) {
        this.type = i;
        this.target = target;
        this.data = data;
        this.source = source;
    }

    @Override
    public final void a(Object obj) {
        int i = this.type;
        // An argument that is not an s0 fails here with ClassCastException, and no forwarding
        // happens.
        com.applovin.impl.s0 value = (com.applovin.impl.s0) obj;
        switch (i) {
            case 0:
                com.applovin.impl.r0.F(this.target, this.data, this.source, value);
                return;
            default:
                com.applovin.impl.r0.p(this.target, this.data, this.source, value);
                return;
        }
    }
}
