/*
 * Defers a key/value call on a CrashlyticsCore to whatever thread runs this Runnable. Variant 0
 * calls g, and any other value calls k.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsKeyValueRunnable implements Runnable {

    public final int variant;
    public final CrashlyticsCore core;
    public final String key;
    public final String value;

    /**
     * The constructor takes core, key and value first and the variant last.
     */
    public CrashlyticsKeyValueRunnable(CrashlyticsCore core, String key, String value, int variant) {
        this.variant = variant;
        this.core = core;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested, so any other variant, not just 1, takes the default branch.
        switch (this.variant) {
            case 0:
                CrashlyticsCore.g(this.core, this.key, this.value);
                return;
            default:
                CrashlyticsCore.k(this.core, this.key, this.value);
                return;
        }
    }
}
