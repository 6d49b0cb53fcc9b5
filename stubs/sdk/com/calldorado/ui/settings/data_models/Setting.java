// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.ui.settings.data_models;

/** The four after-call switches (DroidSpaceKt.setPremium). */
public final class Setting {
    /** Calls not answered (redial). */
    public boolean b;
    /** Missed calls. */
    public boolean c;
    /** Completed calls. */
    public boolean d;
    /** Unknown callers. */
    public boolean f;

    public Setting(boolean redial, boolean missedCalls, boolean completedCalls, boolean unknownCallers) {
        b = redial;
        c = missedCalls;
        d = completedCalls;
        f = unknownCallers;
    }

    @Override
    public String toString() {
        return "Setting{redial=" + b + ", missedCalls=" + c + ", completedCalls=" + d + ", unknownCallers=" + f + "}";
    }
}
