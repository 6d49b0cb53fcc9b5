/*
 * Runnable that hands a stored string to a Facebook SDK static method when run: kind 0 calls
 * CodelessManager.a and any other kind calls AnalyticsUserIDStore.b.
 */
package unnamed;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

public final class SdkStringRunnable implements Runnable {
    public final int kind;

    public SdkStringRunnable(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CodelessManager.a(this.value);
                return;
            default:
                AnalyticsUserIDStore.b(this.value);
                return;
        }
    }

    /**
     * Forwarded exactly as given when the runnable runs, null included.
     */
    public final String value;
}
