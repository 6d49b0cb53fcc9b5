/*
 * Runnable that, when run, either calls the static u on a captured target (type 0) or calls the
 * target's own a (any other type).
 */
package unnamed;

public final class OverlayRunnable implements Runnable {
    public final int type;
    public final com.applovin.exoplayer2.ui.d target;

    public OverlayRunnable(com.applovin.exoplayer2.ui.d target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.ui.d.u(this.target);
                return;
            default:
                this.target.a();
                return;
        }
    }
}
