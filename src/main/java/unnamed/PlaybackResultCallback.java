/*
 * Callback adapter that forwards a result, cast to s0, to one of two static methods together with
 * a captured listener, name, timestamp and duration.
 */
package unnamed;

import com.applovin.impl.gc;

public final class PlaybackResultCallback implements gc.a_2 {
    public final int type;
    public final com.applovin.impl.s0.a_2 listener;
    public final String name;
    public final long timestamp;
    public final long duration;

    public PlaybackResultCallback(com.applovin.impl.s0.a_2 listener, String name, long timestamp, long duration, int type) {
        this.type = type;
        this.listener = listener;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final void a(Object obj) {
        // Type 0 calls R and any other value calls i; a result that is not an s0 throws
        // ClassCastException before either call.
        switch (this.type) {
            case 0:
                com.applovin.impl.r0.R(this.listener, this.name, this.timestamp, this.duration, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.i(this.listener, this.name, this.timestamp, this.duration, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
