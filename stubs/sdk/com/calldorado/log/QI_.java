// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.log;

import android.util.Log;

/** The SDK's logger. */
public final class QI_ {

    private QI_() {
    }

    /** Logs a debug line (App, DroidSpaceKt). */
    public static void g(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Logs an error line; the message may be null (App). */
    public static void l(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
