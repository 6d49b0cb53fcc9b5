// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.util;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

/** Whether a US state privacy law may apply to the user. */
public final class LegislationUtil {

    private LegislationUtil() {
    }

    /**
     * The user's group, from the setting "usa_legislation_user" in the SDK's settings file;
     * OUTSIDE_USA when it is unset or unknown (AppPermissionActivity, ClickDispatcher kind 1).
     */
    public static USALegislationUser a(Context context) {
        String stored = context.getSharedPreferences(CalldoradoApplication.SETTINGS_FILE, Context.MODE_PRIVATE)
                .getString("usa_legislation_user", null);
        if (stored != null) {
            for (USALegislationUser user : USALegislationUser.values()) {
                if (user.name().equals(stored)) {
                    return user;
                }
            }
        }
        return USALegislationUser.OUTSIDE_USA;
    }

    /** A user in the USA, or one outside it. */
    public enum USALegislationUser { USA, OUTSIDE_USA }
}
