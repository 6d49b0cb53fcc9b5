/*
 * Runnable that passes a stored ad view and ad to MaxAdViewImpl.c when caseId is 0, and to
 * MaxAdViewImpl.b for any other caseId.
 */
package unnamed;

import com.applovin.impl.ge;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final int caseId;
    public final MaxAdViewImpl adView;
    public final ge ad;

    public MaxAdViewRunnable(MaxAdViewImpl maxAdViewImpl, ge geVar, int i) {
        this.caseId = i;
        this.adView = maxAdViewImpl;
        this.ad = geVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                MaxAdViewImpl.c(this.adView, this.ad);
                return;
            default:
                MaxAdViewImpl.b(this.adView, this.ad);
                return;
        }
    }
}
