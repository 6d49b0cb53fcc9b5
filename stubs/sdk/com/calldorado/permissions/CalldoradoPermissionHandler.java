// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.calldorado.CalldoradoApplication;

/** Checks the grants the caller-ID features need. */
public final class CalldoradoPermissionHandler {

    private CalldoradoPermissionHandler() {
    }

    /**
     * Records, at start (App), whether the phone-state permission and the overlay permission are
     * granted, as "phone_state_granted" and "overlay_granted".
     */
    public static void a(Context context) {
        CalldoradoApplication.Configs configs = CalldoradoApplication.t(context).b;
        boolean phoneState = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
        boolean overlay = Settings.canDrawOverlays(context);
        synchronized (configs.b) {
            configs.a.getSharedPreferences(CalldoradoApplication.SETTINGS_FILE, Context.MODE_PRIVATE).edit()
                    .putBoolean("phone_state_granted", phoneState)
                    .putBoolean("overlay_granted", overlay)
                    .apply();
        }
    }
}
