/*
 * Routes several AppLovin callback interfaces through one class. The variant fixed at construction
 * picks which static helper a call reaches. Only the Bundle factory and accept read the variant;
 * the other two methods forward their arguments whatever the variant is.
 */
package unnamed;

import android.os.Bundle;

import com.applovin.impl.u;
import com.applovin.impl.ud;
import com.applovin.impl.uo;
import com.applovin.impl.ve;
import com.applovin.impl.wa;
import com.applovin.impl.xe;
import com.applovin.impl.xq;

public final class AppLovinDispatcher implements com.applovin.impl.o2.a_2, com.applovin.impl.q4, wa.a_2, ve.a_2 {

    public final int variant;

    @Override // com.applovin.impl.o2.a_2
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Variants 0, 1, 2 and 8 each have their own factory call. Every other value, including 3
        // and 4, falls through to z7.c.
        switch (this.variant) {
            case 0:
                return u.a_2.b(bundle);
            case 1:
                return ud.b(bundle);
            case 2:
                return uo.c(bundle);
            case 8:
                return xq.b(bundle);
            default:
                return com.applovin.impl.z7.c(bundle);
        }
    }

    @Override // com.applovin.impl.ve.a_2
    public Object a(Object obj) {
        // obj must be a Long or null, because the cast throws ClassCastException for any other
        // type.
        return xe.b((Long) obj);
    }

    @Override // com.applovin.impl.wa.a_2
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return wa.c(i, i2, i3, i4, i5);
    }

    public AppLovinDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // com.applovin.impl.q4
    public void accept(Object obj) {
        // Throws ClassCastException if obj is not a z6.a_2. Variant 3 calls c, 4 calls b, and any
        // other value calls a.
        com.applovin.impl.z6.a_2 listener = (com.applovin.impl.z6.a_2) obj;
        switch (this.variant) {
            case 3:
                listener.c();
                return;
            case 4:
                listener.b();
                return;
            default:
                listener.a();
                return;
        }
    }
}
