/*
 * Packs a target, an argument and a long time value into a Runnable that later calls one of four
 * static methods, chosen by type. The three-argument constructor always selects type 0 with an app
 * id string and a Context, and the four-argument constructor takes the type directly.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sb;
import com.applovin.impl.wq;
import com.applovin.impl.yl;
import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class TimedTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final long time;

    public TimedTaskRunnable(long time, String appId, Context context) {
        this.type = 0;
        this.time = time;
        this.target = appId;
        this.argument = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch casts target and argument to the types its method needs, so a mismatched
        // pairing throws ClassCastException when run, not at construction.
        switch (this.type) {
            case 0:
                Context applicationContext = (Context) this.argument;
                ActivityLifecycleTracker.a(this.time, (String) this.target, applicationContext);
                return;
            case 1:
                long time = this.time;
                sb sbTarget = (sb) this.target;
                Context context = (Context) this.argument;
                sb.c(sbTarget, context, time);
                return;
            case 2:
                long time2 = this.time;
                // In this branch, argument is passed on as a plain Object without a cast.
                wq.a_2.e((wq.a_2) this.target, this.argument, time2);
                return;
            default:
                long time3 = this.time;
                yl ylTarget = (yl) this.target;
                Thread thread = (Thread) this.argument;
                yl.a(ylTarget, thread, time3);
                return;
        }
    }

    public TimedTaskRunnable(Object target, Object argument, long time, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }
}
