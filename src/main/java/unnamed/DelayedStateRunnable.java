/*
 * Runnable carrying a target, a boolean and a long, which it forwards unchanged to a static method
 * chosen by caseId. Case 0 calls sdk.q.b, case 1 calls t9.D, and any other caseId calls u9.D.
 */
package unnamed;

import com.applovin.impl.t9;
import com.applovin.impl.u9;

public final class DelayedStateRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final boolean state;
    public final long time;

    /**
     * The caseId comes last in this constructor even though the field is assigned first.
     */
    public DelayedStateRunnable(Object obj, boolean z, long j, int i) {
        this.caseId = i;
        this.target = obj;
        this.state = z;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                com.applovin.impl.sdk.q.b((com.applovin.impl.sdk.q) this.target, this.state, this.time);
                return;
            case 1:
                t9.D((t9) this.target, this.state, this.time);
                return;
            default:
                u9.D((u9) this.target, this.state, this.time);
                return;
        }
    }
}
