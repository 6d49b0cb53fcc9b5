/*
 * Defers a call on a CrashlyticsCore that takes a timestamp and a string. Variant 0 calls e, and
 * any other value calls a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsLongRunnable implements Runnable {

    public final int variant;
    public final CrashlyticsCore core;
    public final String value;
    public final long timestamp;

    /**
     * The timestamp comes before value in the constructor, and this order is kept in both calls.
     */
    public CrashlyticsLongRunnable(CrashlyticsCore core, long timestamp, String value, int variant) {
        this.variant = variant;
        this.core = core;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested, so every other variant number reaches CrashlyticsCore.a.
        switch (this.variant) {
            case 0:
                CrashlyticsCore.e(this.core, this.timestamp, this.value);
                return;
            default:
                CrashlyticsCore.a(this.core, this.timestamp, this.value);
                return;
        }
    }
}
