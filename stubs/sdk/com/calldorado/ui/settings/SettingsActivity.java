// Stand-in for the Calldorado SDK's call settings screen, which the registry does not serve and
// which is not rebuilt: the app's settings open it (SettingsClickHandler), and it shows nothing.
package com.calldorado.ui.settings;

import android.app.Activity;

public class SettingsActivity extends Activity {
}
