/*
 * Runnable bound to one j2 instance: selector 0 runs the static j2.k on it and any other selector
 * runs j2.i. The task holds only these two final fields and returns nothing.
 */
package unnamed;

public final class AdStateTask implements Runnable {
    public final int switching_field;
    public final com.applovin.impl.j2 this$0;

    public AdStateTask(com.applovin.impl.j2 instance, int i) {
        this.switching_field = i;
        this.this$0 = instance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                com.applovin.impl.j2.k(this.this$0);
                return;
            default:
                com.applovin.impl.j2.i(this.this$0);
                return;
        }
    }
}
