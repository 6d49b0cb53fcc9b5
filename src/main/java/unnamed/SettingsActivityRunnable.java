/*
 * Runnable that acts on SettingsActivity state, with three jobs chosen by the action code.
 */
package unnamed;

import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsActivityRunnable implements Runnable {
    public final int action;
    public final SettingsActivity activity;

    public SettingsActivityRunnable(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingsActivity settingsActivity = this.activity;
        switch (this.action) {
            case 0:
                // Case 0 posts a new com.calldorado.ui.settings.b to the UI thread, but only while
                // F0 is false.
                if (!settingsActivity.F0) {
                    settingsActivity.runOnUiThread(new com.calldorado.ui.settings.b(settingsActivity));
                    break;
                }
                break;
            case 1:
                // The value read from O0 is not used.
                int i = SettingsActivity.O0;
                // Case 1 reposts this class with action 2 onto the UI thread, so the reset below
                // runs there rather than on the calling thread.
                settingsActivity.runOnUiThread(new SettingsActivityRunnable(settingsActivity, 2));
                break;
            default:
                // Any other action resets M0 to 0 and N0 to false.
                settingsActivity.M0 = 0;
                settingsActivity.N0 = false;
                break;
        }
    }
}
