/*
 * Runnable that holds a rewarded flag, a MaxAdListener and a MaxAd, so a later run can pass all
 * three to one of six static fc methods.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxAdRunnable2 implements Runnable {
    public final int mode;
    public final boolean rewarded;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public MaxAdRunnable2(boolean rewarded, MaxAdListener listener, MaxAd ad, int i) {
        this.mode = i;
        this.rewarded = rewarded;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 each have a fixed route (C, i, u, x, q); any other value, such as 5 or -1,
        // runs D with the same three arguments.
        switch (this.mode) {
            case 0:
                fc.C(this.rewarded, this.listener, this.ad);
                return;
            case 1:
                fc.i(this.rewarded, this.listener, this.ad);
                return;
            case 2:
                fc.u(this.rewarded, this.listener, this.ad);
                return;
            case 3:
                fc.x(this.rewarded, this.listener, this.ad);
                return;
            case 4:
                fc.q(this.rewarded, this.listener, this.ad);
                return;
            default:
                fc.D(this.rewarded, this.listener, this.ad);
                return;
        }
    }
}
