/*
 * Defers a call on wq.a_2 with one m5 argument: action 0 runs b and any other value runs i, each
 * with the same handler and argument.
 */
package unnamed;

import com.applovin.impl.wq;

public final class AppLovinTaskRunnable implements Runnable {
    public final int action;
    public final wq.a_2 handler;
    public final com.applovin.impl.m5 argument;

    public AppLovinTaskRunnable(wq.a_2 handler, com.applovin.impl.m5 argument, int i) {
        this.action = i;
        this.handler = handler;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                wq.a_2.b(this.handler, this.argument);
                break;
            default:
                wq.a_2.i(this.handler, this.argument);
                break;
        }
    }
}
