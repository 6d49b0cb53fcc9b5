/*
 * Runnable that passes the stored adview.l instance and the delay captured at construction to a
 * static v9 method: selector 0 calls v9.e, and any other selector calls v9.c.
 */
package unnamed;

import com.applovin.impl.v9;

public final class AdDelayedTask implements Runnable {
    public final int switching_field;
    public final com.applovin.impl.adview.l this$0;
    public final long val$delayMillis;

    public AdDelayedTask(com.applovin.impl.adview.l instance, long j, int i) {
        this.switching_field = i;
        this.this$0 = instance;
        this.val$delayMillis = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                v9.e(this.this$0, this.val$delayMillis);
                return;
            // Any nonzero selector, such as 1 or -1, reaches c with the same delay.
            default:
                v9.c(this.this$0, this.val$delayMillis);
                return;
        }
    }
}
