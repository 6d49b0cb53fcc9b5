/*
 * Runnable that defers a call on a FirebaseInstallations instance and forwards the captured sync
 * flag to one of two static methods.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int mode;
    public final FirebaseInstallations installations;
    public final boolean shouldSyncWithBackend;

    public InstallationsRunnable(FirebaseInstallations installations, boolean shouldSyncWithBackend, int i) {
        this.mode = i;
        this.installations = installations;
        this.shouldSyncWithBackend = shouldSyncWithBackend;
    }

    @Override
    public final void run() {
        // Mode 0 reaches c and every other mode reaches b; both get the same instance and the flag
        // unchanged.
        switch (this.mode) {
            case 0:
                FirebaseInstallations.c(this.installations, this.shouldSyncWithBackend);
                return;
            default:
                FirebaseInstallations.b(this.installations, this.shouldSyncWithBackend);
                return;
        }
    }
}
