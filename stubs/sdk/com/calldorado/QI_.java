// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The SDK's colour settings. */
public final class QI_ {

    private QI_() {
    }

    /** Stores the app's colour for each element given, as "color_NAME" (App). */
    public static void c(Context context, HashMap<Calldorado.ColorElement, Integer> colors) {
        CalldoradoApplication.Configs configs = CalldoradoApplication.t(context).b;
        synchronized (configs.b) {
            SharedPreferences.Editor editor = configs.preferences().edit();
            for (Map.Entry<Calldorado.ColorElement, Integer> entry : colors.entrySet()) {
                if (entry.getValue() != null) {
                    editor.putInt("color_" + entry.getKey().name(), entry.getValue());
                }
            }
            editor.apply();
        }
    }
}
