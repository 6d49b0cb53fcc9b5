/*
 * Runs one of eight static u9 methods on the stored u9 instance, chosen by the selector fixed at
 * construction: 0 to 6 pick F, A, H, E, I, G and C in that order. Each call takes only the
 * instance, and nothing is returned.
 */
package unnamed;

import com.applovin.impl.u9;

public final class AdActionTask implements Runnable {
    public final int switching_field;
    public final u9 this$0;

    public AdActionTask(u9 instance, int i) {
        this.switching_field = i;
        this.this$0 = instance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                u9.F(this.this$0);
                return;
            case 1:
                u9.A(this.this$0);
                return;
            case 2:
                u9.H(this.this$0);
                return;
            case 3:
                u9.E(this.this$0);
                return;
            case 4:
                u9.I(this.this$0);
                return;
            case 5:
                u9.G(this.this$0);
                return;
            case 6:
                u9.C(this.this$0);
                return;
            // Every selector outside 0 to 6, including 7 and negative values, lands here and calls
            // B.
            default:
                u9.B(this.this$0);
                return;
        }
    }
}
