/*
 * Carries a banner ad and an error into a later run. Kind 0 passes both to a static method on
 * BannerAd, and any other kind passes them to a static method of the ad's play-callback class.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

public final class BannerAdErrorTask implements Runnable {

    public final int kind;
    public final BannerAd ad;
    public final VungleError error;

    public BannerAdErrorTask(BannerAd ad, VungleError vungleError, int i) {
        this.kind = i;
        this.ad = ad;
        this.error = vungleError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                BannerAd.c(this.ad, this.error);
                return;
            default:
                BannerAd$adPlayCallback$1.f(this.ad, this.error);
                return;
        }
    }
}
