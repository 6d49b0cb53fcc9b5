/*
 * Runnable that hands its stored x4 target to one of three static x4 methods, chosen by kind: 0
 * calls d, 1 calls e, and every other value, negative ones included, calls f.
 */
package unnamed;

public final class AppLovinTaskRunnable2 implements Runnable {
    // Selects which of the static tasks is run on the target.
    public final int kind;
    public final com.applovin.impl.x4 target;

    public AppLovinTaskRunnable2(com.applovin.impl.x4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.x4.d(this.target);
                return;
            case 1:
                com.applovin.impl.x4.e(this.target);
                return;
            default:
                com.applovin.impl.x4.f(this.target);
                return;
        }
    }
}
