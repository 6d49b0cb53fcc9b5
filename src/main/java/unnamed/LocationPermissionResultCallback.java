/*
 * Handles the result of an activity launched from settings by comparing a stored location flag
 * with the live fine location permission. When the two disagree, it runs cUu.a and shows a long
 * toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calldorado.permissions.CyB;
import com.calldorado.translations.cUu;
import com.calldorado.ui.dialogs.jf1;
import com.calldorado.ui.settings.SettingsActivity;

public final class LocationPermissionResultCallback implements jf1, ActivityResultCallback {
    public final SettingsActivity activity;

    public LocationPermissionResultCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void d(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        SettingsActivity activity = this.activity;
        // locationEnabled is the E field of activity.m.e(); the ActivityResult itself is never
        // read.
        boolean locationEnabled = activity.m.e().E;
        boolean permissionGranted = CyB.a(activity, "android.permission.ACCESS_FINE_LOCATION");
        String message;
        // Only a mismatch acts. Flag on with the permission missing gives the "limited" message,
        // and flag off with the permission granted gives the "enabled" one. When both agree,
        // message stays empty and no toast is shown.
        if (locationEnabled && !permissionGranted) {
            cUu.a(activity);
            message = "Use of your sensitive data has been limited";
        } else if (!locationEnabled && permissionGranted) {
            cUu.a(activity);
            message = "Use of your sensitive data has been enabled";
        } else {
            message = "";
        }
        if (!message.isEmpty()) {
            Toast.makeText(activity, message, 1).show();
        }
    }
}
