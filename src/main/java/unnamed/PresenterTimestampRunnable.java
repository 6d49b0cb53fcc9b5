/*
 * Defers a static call that takes a presenter object and a timestamp. Variant 0 calls
 * MRAIDPresenter.b, and any other value calls q1.a_2.d.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class PresenterTimestampRunnable implements Runnable {

    public final int variant;
    /**
     * Typed as Object because each variant casts it differently. A mismatch throws
     * ClassCastException when run.
     */
    public final Object presenter;
    public final long timestamp;

    public PresenterTimestampRunnable(Object presenter, long timestamp, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                MRAIDPresenter.b((MRAIDPresenter) this.presenter, this.timestamp);
                return;
            default:
                com.applovin.impl.q1.a_2.d((com.applovin.impl.q1.a_2) this.presenter, this.timestamp);
                return;
        }
    }
}
