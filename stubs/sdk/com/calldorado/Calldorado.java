// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's entry point: its log tag, the conditions the user accepted, and the enums and the
 * result interface the app names.
 */
public final class Calldorado {

    /** The SDK's log tag (App, cdo/SetupFragmentReceiver). */
    public static String a = "Calldorado";

    private Calldorado() {
    }

    /**
     * Stores the user's answer to each condition given (admodule/DroidSpaceKt.setPremium,
     * cdo/Calldorado.acceptConsents), as "condition_NAME" in the SDK's settings file.
     */
    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        CalldoradoApplication.Configs configs = CalldoradoApplication.t(context).b;
        synchronized (configs.b) {
            SharedPreferences.Editor editor =
                    configs.preferences().edit();
            for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
                editor.putBoolean("condition_" + entry.getKey().name(), Boolean.TRUE.equals(entry.getValue()));
            }
            editor.apply();
        }
    }

    /** The conditions the user accepts. */
    public enum Condition { EULA, PRIVACY_POLICY }

    /** The screen elements whose colours the app sets (App). */
    public enum ColorElement { NavigationColor, TabIconButtonTextColor, SelectedTabIconColor, MainTextColor, DarkAccentColor }

    /** The caller-ID features the app turns on or off with the premium flag (DroidSpaceKt). */
    public enum SettingsToggle { REAL_TIME_CALLER_ID, MISSED_CALL, COMPLETED_CALL, NO_ANSWER_CALL, UNKNOWN_CALL }

    /** Told the answer of the US state privacy sheet (LegislationResultListener, ClickDispatcher kind 1). */
    public interface USALegislationDialogResult {
        void a(boolean isDataSellAllowed);
    }
}
