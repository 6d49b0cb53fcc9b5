/*
 * Implements n8 with one class that returns a j8 array from one of fifteen static methods, chosen
 * by the type fixed at construction. Each call to a() invokes the chosen method again, and nothing
 * is kept between calls.
 */
package unnamed;

import com.applovin.impl.cp;
import com.applovin.impl.d9;
import com.applovin.impl.gg;
import com.applovin.impl.i9;
import com.applovin.impl.ii;
import com.applovin.impl.lr;
import com.applovin.impl.nf;
import com.applovin.impl.of;
import com.applovin.impl.xc;

public final class AdapterSpecsProvider implements com.applovin.impl.n8 {
    public final int type;

    public AdapterSpecsProvider(int type) {
        this.type = type;
    }

    @Override
    public final com.applovin.impl.j8[] a() {
        // Types 0 to 13 each select one named method. Any other value, for example 14 or -1, falls
        // through to xc.i().
        switch (this.type) {
            case 0:
                return cp.e();
            case 1:
                return d9.e();
            case 2:
                return gg.c();
            case 3:
                return com.applovin.impl.i.c();
            case 4:
                return i9.e();
            case 5:
                return ii.c();
            case 6:
                return com.applovin.impl.j0.c();
            case 7:
                return com.applovin.impl.l.c();
            case 8:
                return lr.d();
            case 9:
                return com.applovin.impl.n8.c();
            case 10:
                return nf.e();
            case 11:
                return of.h();
            case 12:
                return com.applovin.impl.q0.e();
            case 13:
                return com.applovin.impl.u8.d();
            default:
                return xc.i();
        }
    }
}
