/*
 * Runs one of five static callbacks on a banner ad, chosen by the kind given at construction.
 * Because it is a Runnable, the caller can choose the thread the callback fires on.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

public final class BannerAdCallbackRunnable implements Runnable {

    public final int kind;
    public final BannerAd ad;

    public BannerAdCallbackRunnable(BannerAd bannerAd, int i) {
        this.kind = i;
        this.ad = bannerAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                BannerAd$adPlayCallback$1.c(this.ad);
                return;
            case 1:
                BannerAd$adPlayCallback$1.e(this.ad);
                return;
            case 2:
                BannerAd$adPlayCallback$1.b(this.ad);
                return;
            case 3:
                BannerAd$adPlayCallback$1.d(this.ad);
                return;
            // Kind 4 and any value outside 0 to 3 reach this branch.
            default:
                BannerAd$adPlayCallback$1.a(this.ad);
                return;
        }
    }
}
