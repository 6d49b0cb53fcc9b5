/*
 * Captures an SDK handler with an int value and a long time, and passes them to one of two static
 * methods of wq.a_2 when run.
 */
package unnamed;

import com.applovin.impl.wq;

public final class AppLovinDelayedRunnable implements Runnable {
    public final int action;
    public final wq.a_2 handler;
    public final long time;
    public final int value;

    /**
     * The constructor overload sets the action: (handler, int, long) gives 0, so run calls d.
     */
    public AppLovinDelayedRunnable(wq.a_2 handler, int i, long j) {
        this.action = 0;
        this.handler = handler;
        this.value = i;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                wq.a_2.d(this.handler, this.value, this.time);
                break;
            default:
                wq.a_2.c(this.handler, this.value, this.time);
                break;
        }
    }

    /**
     * The (handler, long, int) overload gives action 1, so run calls c; only the parameter order
     * tells the two apart.
     */
    public AppLovinDelayedRunnable(wq.a_2 handler, long j, int i) {
        this.action = 1;
        this.handler = handler;
        this.time = j;
        this.value = i;
    }
}
