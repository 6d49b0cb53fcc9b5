/*
 * Runnable that passes a captured timestamp and name to one of two static ActivityLifecycleTracker
 * methods when it runs.
 */
package unnamed;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class LifecycleEventRunnable implements Runnable {
    public final int type;
    public final long timestamp;
    public final String name;

    public LifecycleEventRunnable(long timestamp, String name, int type) {
        this.type = type;
        this.timestamp = timestamp;
        this.name = name;
    }

    @Override
    public final void run() {
        // Type 0 calls e and any other value calls b.
        switch (this.type) {
            case 0:
                ActivityLifecycleTracker.e(this.timestamp, this.name);
                return;
            default:
                ActivityLifecycleTracker.b(this.timestamp, this.name);
                return;
        }
    }
}
