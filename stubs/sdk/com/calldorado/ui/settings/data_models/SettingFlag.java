// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.ui.settings.data_models;

/** Marks who changed the call settings (DroidSpaceKt.setPremium passes 3); stored with them. */
public final class SettingFlag {
    public final int value;

    public SettingFlag(int value) {
        this.value = value;
    }
}
