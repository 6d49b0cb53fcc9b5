/*
 * Runs one of eleven static calls that take only the AppLovin sdk object, chosen by the variant
 * fixed at construction.
 */
package unnamed;

import com.applovin.impl.ob;
import com.applovin.impl.sr;

public final class SdkTaskRunnable implements Runnable {

    public final int variant;
    public final com.applovin.impl.sdk.j sdk;

    /**
     * Unlike the other runnables here, the variant comes first in this constructor.
     */
    public SdkTaskRunnable(int variant, com.applovin.impl.sdk.j sdk) {
        this.variant = variant;
        this.sdk = sdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 to 7 call i, r, l, g, p, q, o and s on j. Variant 8 calls ob.c and 9 calls
        // sr.g. Every other value, including negatives and numbers above 10, calls sr.h.
        switch (this.variant) {
            case 0:
                com.applovin.impl.sdk.j.i(this.sdk);
                return;
            case 1:
                com.applovin.impl.sdk.j.r(this.sdk);
                return;
            case 2:
                com.applovin.impl.sdk.j.l(this.sdk);
                return;
            case 3:
                com.applovin.impl.sdk.j.g(this.sdk);
                return;
            case 4:
                com.applovin.impl.sdk.j.p(this.sdk);
                return;
            case 5:
                com.applovin.impl.sdk.j.q(this.sdk);
                return;
            case 6:
                com.applovin.impl.sdk.j.o(this.sdk);
                return;
            case 7:
                com.applovin.impl.sdk.j.s(this.sdk);
                return;
            case 8:
                ob.c(this.sdk);
                return;
            case 9:
                sr.g(this.sdk);
                return;
            default:
                sr.h(this.sdk);
                return;
        }
    }
}
