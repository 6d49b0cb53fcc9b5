/*
 * Runnable that hands a reward listener, an ad and a response map to one of three static fc
 * methods chosen by type, so all three values travel together in one object.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardRunnable implements Runnable {
    public final int type;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map response;

    public RewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.type = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.response = map;
    }

    @Override
    public final void run() {
        // Type 0 runs fc.r, type 1 runs fc.n and any other value runs fc.I. The map is passed as
        // it is.
        switch (this.type) {
            case 0:
                fc.r(this.listener, this.ad, this.response);
                return;
            case 1:
                fc.n(this.listener, this.ad, this.response);
                return;
            default:
                fc.I(this.listener, this.ad, this.response);
                return;
        }
    }
}
