/*
 * Runnable that puts off one of two static calls on a captured target until it runs, picking the
 * call by a type code fixed at construction.
 */
package unnamed;

public final class AdRunnable2 implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.d target;

    public AdRunnable2(com.applovin.impl.sdk.d target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 0 calls c and any other value calls a.
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.d.c(this.target);
                return;
            default:
                com.applovin.impl.sdk.d.a(this.target);
                return;
        }
    }
}
