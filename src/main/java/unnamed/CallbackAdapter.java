/*
 * Adapts three callback interfaces onto static helpers, carrying a target and a payload chosen at
 * construction. The two-argument a ignores kind and goes to un.a. The one-argument a uses kind to
 * pick r0.C, r0.O or ub.d.b, and passes the delivered value last.
 */
package unnamed;

import com.applovin.impl.cc;
import com.applovin.impl.dc;
import com.applovin.impl.gc;
import com.applovin.impl.kb;
import com.applovin.impl.nh;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.ub;
import com.applovin.impl.ud;
import com.applovin.impl.un;

import java.lang.ref.WeakReference;

public final class CallbackAdapter implements gc.a_2, ub.b, dc.a_2 {

    public final int kind;

    public final Object target;
    public final Object payload;

    public CallbackAdapter(int kind, Object target, Object payload) {
        this.kind = kind;

        this.target = target;
        this.payload = payload;
    }

    /**
     * target must be an un and payload a com.applovin.impl.sdk.j, or the casts throw
     * ClassCastException when the callback fires.
     */
    @Override
    public void a(kb mediatedAdapterData, cc adapterWrapper) {
        un.a((un) target, (com.applovin.impl.sdk.j) payload, mediatedAdapterData, adapterWrapper);
    }

    @Override
    public void a(Object value) {
        switch (kind) {
            case 0:
                r0.C((s0.a_2) target, (ud) payload, (s0) value);
                break;

            case 1:
                r0.O((s0.a_2) target, (nh) payload, (s0) value);
                break;

            // Every kind other than 0 or 1 lands here, so for those kinds the delivered value must
            // be a WeakReference.
            default:
                ub.d.b((ub.b) target, payload, (WeakReference) value);
                break;
        }
    }
}
