/*
 * Same dispatch as the event consumer, but it also carries an int that is passed between the
 * listener and the received s0 to one of five r0 methods chosen by mode.
 */
package unnamed;

import com.applovin.impl.gc;

public final class ApplovinSourceConsumer implements gc.a_2 {
    public final int mode;
    public final com.applovin.impl.s0.a_2 overlay;
    public final int webView;

    /**
     * The second argument is stored as webView and the third as mode, so the argument order
     * differs from the order in which the fields are assigned.
     */
    public ApplovinSourceConsumer(com.applovin.impl.s0.a_2 a_2Var, int i, int selector) {
        this.mode = selector;
        this.overlay = a_2Var;
        this.webView = i;
    }

    @Override
    public final void a(Object obj) {
        com.applovin.impl.s0 s0 = (com.applovin.impl.s0) obj;
        switch (this.mode) {
            case 0:
                com.applovin.impl.r0.i0(this.overlay, this.webView, s0);
                return;
            case 1:
                com.applovin.impl.r0.J(this.overlay, this.webView, s0);
                return;
            case 2:
                com.applovin.impl.r0.z(this.overlay, this.webView, s0);
                return;
            case 3:
                com.applovin.impl.r0.U(this.overlay, this.webView, s0);
                return;
            default:
                com.applovin.impl.r0.k0(this.overlay, this.webView, s0);
                return;
        }
    }
}
