/*
 * Runnable bound to one jb instance: selector 0 calls jb.d on it and every other selector calls
 * jb.f. The choice is fixed when the task is built, and no result is kept.
 */
package unnamed;

import com.applovin.impl.jb;

public final class AdLifecycleTask implements Runnable {
    public final int switching_field;
    public final jb this$0;

    public AdLifecycleTask(jb instance, int i) {
        this.switching_field = i;
        this.this$0 = instance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                jb.d(this.this$0);
                return;
            default:
                jb.f(this.this$0);
                return;
        }
    }
}
