// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.util;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

/** Notes a settings change made from outside the SDK. */
public final class UpgradeUtil {

    private UpgradeUtil() {
    }

    /**
     * Records who changed the settings and when, as "settings_changed_by" and
     * "settings_changed_at" (DroidSpaceKt.setPremium).
     */
    public static void b(Context context, String source) {
        CalldoradoApplication.Configs configs = CalldoradoApplication.t(context).b;
        synchronized (configs.b) {
            configs.a.getSharedPreferences(CalldoradoApplication.SETTINGS_FILE, Context.MODE_PRIVATE).edit()
                    .putString("settings_changed_by", source)
                    .putLong("settings_changed_at", System.currentTimeMillis())
                    .apply();
        }
    }
}
