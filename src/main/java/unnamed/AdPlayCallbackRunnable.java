/*
 * Wraps a NativeAd and an int selector in a Runnable, so one class can stand for five different
 * static callbacks on NativeAd$adPlayCallback$1. run() picks the callback by type and passes the
 * stored ad to it.
 */
package unnamed;

import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

public final class AdPlayCallbackRunnable implements Runnable {
    public final int type;
    public final NativeAd nativeAd;

    public AdPlayCallbackRunnable(NativeAd nativeAd, int type) {
        this.type = type;
        this.nativeAd = nativeAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0 to 3 map to e, d, a and f. Any other value, including a negative one, falls
        // through to b.
        switch (this.type) {
            case 0:
                NativeAd$adPlayCallback$1.e(this.nativeAd);
                return;
            case 1:
                NativeAd$adPlayCallback$1.d(this.nativeAd);
                return;
            case 2:
                NativeAd$adPlayCallback$1.a(this.nativeAd);
                return;
            case 3:
                NativeAd$adPlayCallback$1.f(this.nativeAd);
                return;
            default:
                NativeAd$adPlayCallback$1.b(this.nativeAd);
                return;
        }
    }
}
