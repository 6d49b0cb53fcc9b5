/*
 * Result listener for a Lottie load. On either outcome it removes key from the factory's shared
 * map and sets done. Variant 0 expects a LottieComposition result, and any other value expects a
 * Throwable. Both then run the same cleanup.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieCacheCleanupListener implements LottieListener {

    public final int variant;
    /**
     * Shared flag set to true once a result arrives, whichever branch handles it.
     */
    public final AtomicBoolean done;
    public final String key;

    public LottieCacheCleanupListener(String key, AtomicBoolean done, int variant) {
        this.variant = variant;
        this.key = key;
        this.done = done;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        switch (this.variant) {
            case 0:
                LottieComposition lottieComposition = (LottieComposition) obj;
                HashMap map = LottieCompositionFactory.a;
                // Removing before the size check lets the last load to finish see an empty map.
                map.remove(this.key);
                this.done.set(true);
                // LottieCompositionFactory.h is called with true only when no keys remain. For
                // example, with two pending loads, only the second result makes the call.
                if (map.size() == 0) {
                    LottieCompositionFactory.h(true);
                    return;
                }
                return;
            default:
                Throwable throwable = (Throwable) obj;
                HashMap map2 = LottieCompositionFactory.a;
                map2.remove(this.key);
                this.done.set(true);
                if (map2.size() == 0) {
                    LottieCompositionFactory.h(true);
                    return;
                }
                return;
        }
    }
}
