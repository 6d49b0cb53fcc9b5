/*
 * Runnable bound to one VungleInitializer: selector 0 calls the static VungleInitializer.b on it
 * and every other selector calls VungleInitializer.d. The choice is fixed at construction.
 */
package unnamed;

import com.vungle.ads.internal.VungleInitializer;

public final class VungleInitTask implements Runnable {
    public final int switching_field;
    public final VungleInitializer this$0;

    public VungleInitTask(VungleInitializer vungleInitializer, int i) {
        this.switching_field = i;
        this.this$0 = vungleInitializer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                VungleInitializer.b(this.this$0);
                return;
            default:
                VungleInitializer.d(this.this$0);
                return;
        }
    }
}
