/*
 * Defers one action on a te object, chosen by variant.
 */
package unnamed;

import com.applovin.impl.te;

public final class TargetActionRunnable implements Runnable {

    public final int variant;
    public final te target;

    public TargetActionRunnable(te target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // Variant 0 calls the instance method h. Any other value passes target to the
                // static te.d.
                this.target.h();
                return;
            default:
                te.d(this.target);
                return;
        }
    }
}
