package unnamed;

import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

/**
 * Runs one of the {@link BaseFullscreenAd$play$2} callbacks for a {@link BaseFullscreenAd}, chosen by {@code kind}.
 */
public final class FullscreenAdRunnable implements Runnable {

    /**
     * Selects the callback to run.
     */
    public final int kind;

    /**
     * The {@link BaseFullscreenAd} the callback runs on.
     */
    public final BaseFullscreenAd ad;

    /**
     * Constructs a {@link FullscreenAdRunnable} with its respective {@code kind} and {@code ad} associations.
     *
     * @param ad   The ad to run the {@code kind} runnable.
     * @param kind The integer kind of the runnable to run.
     * @see #run()
     */
    public FullscreenAdRunnable(BaseFullscreenAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    /**
     * Runs action based on its {@code kind}.
     */
    @Override
    public final void run() {

        // Kind order does not follow the method names: 0 runs g, 1 runs e, 2 runs c, 3 runs a, 4
        // runs f, and every other kind runs d. Reordering the cases changes which callback each
        // kind runs.
        switch (kind) {
            case 0:
                BaseFullscreenAd$play$2.g(ad);
                break;
            case 1:
                BaseFullscreenAd$play$2.e(ad);
                break;
            case 2:
                BaseFullscreenAd$play$2.c(ad);
                break;
            case 3:
                BaseFullscreenAd$play$2.a(ad);
                break;
            case 4:
                BaseFullscreenAd$play$2.f(ad);
                break;
            default:
                BaseFullscreenAd$play$2.d(ad);
                break;
        }

    }
}
