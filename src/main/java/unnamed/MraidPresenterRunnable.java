/*
 * Defers one static MRAIDPresenter call, chosen by variant, onto whatever thread runs this
 * Runnable.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterRunnable implements Runnable {

    public final int variant;
    /**
     * Passed to every static call as its only argument.
     */
    public final MRAIDPresenter presenter;

    public MraidPresenterRunnable(MRAIDPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variants 0 to 4 call e, d, g, h and f in that order. Every other value, including
        // negatives, calls a.
        switch (this.variant) {
            case 0:
                MRAIDPresenter.e(this.presenter);
                return;
            case 1:
                MRAIDPresenter.d(this.presenter);
                return;
            case 2:
                MRAIDPresenter.g(this.presenter);
                return;
            case 3:
                MRAIDPresenter.h(this.presenter);
                return;
            case 4:
                MRAIDPresenter.f(this.presenter);
                return;
            default:
                MRAIDPresenter.a(this.presenter);
                return;
        }
    }
}
