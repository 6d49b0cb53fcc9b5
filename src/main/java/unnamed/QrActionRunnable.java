/*
 * Defers one of two static qr methods on a stored qr instance to whichever thread runs this
 * Runnable. Type 0 runs qr.b and any other type runs qr.f.
 */
package unnamed;

import com.applovin.impl.qr;

public final class QrActionRunnable implements Runnable {
    public final qr target;
    public final int type;

    public QrActionRunnable(qr target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                qr.b(this.target);
                return;
            default:
                qr.f(this.target);
                return;
        }
    }
}
