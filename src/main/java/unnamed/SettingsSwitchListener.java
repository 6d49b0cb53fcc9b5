/*
 * Checked-change listener for the switches of the settings screen; the kind picks the switch.
 * Kinds 0 to 3 and the default act only while their switch reports isPressed(), which
 * SettingsClickListener sets before toggling. Kinds 0 to 3 share one pattern: they may force the
 * switch off and call activity.j for a call category, then store the new state on activity.n, set
 * w0, and call activity.k or activity.m() and then activity.p(). Kind 4 records a dark-mode choice
 * in preferences, settings and config, then sends a local broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.Calldorado;
import com.calldorado.ui.debug_dialog_items.scD;
import com.calldorado.ui.settings.QI_;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.data_models.Ghu;
import com.calldorado.ui.settings.data_models.jf1;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 4 select their own switches; any other value selects the default branch, tied to
     * l0.
     */
    public final int kind;

    public final SettingsActivity activity;

    public SettingsSwitchListener(SettingsActivity settingsActivity, int i2) {
        this.kind = i2;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (activity.m0.isPressed()) {
                    // Kind 0 tests activity.n.o(), while kinds 1 to 3 test whether
                    // settings.b.a(key).d.e().b differs from -1. When the test passes, the switch
                    // is set unchecked and activity.j is called, and the state from z is stored
                    // afterwards either way.
                    if (activity.n.o()) {
                        activity.m0.setChecked(false);
                        activity.j(new jf1("MissedCalls"), activity.n.s());
                    }
                    activity.n.b(z);
                    activity.w0 = true;
                    // When z is false, activity.k receives the row label text, the switch and
                    // index 1 (2, 3 and 4 for kinds 1 to 3); when z is true, activity.m() is
                    // called instead.
                    if (!z) {
                        activity.k(activity.H.getText().toString(), true, activity.m0, 1);
                    } else {
                        activity.m();
                    }
                    activity.p();
                }
                return;
            case 1:
                if (activity.n0.isPressed()) {
                    QI_ settings = activity.n;
                    jf1 key = new jf1("CompletedCalls");
                    if (settings.b.a(key).d.e().b != -1) {
                        activity.n0.setChecked(false);
                        activity.j(new jf1("CompletedCalls"), activity.n.e());
                    }
                    activity.n.l(z);
                    activity.w0 = true;
                    if (!z) {
                        activity.k(activity.I.getText().toString(), true, activity.n0, 2);
                    } else {
                        activity.m();
                    }
                    activity.p();
                }
                return;
            case 2:
                if (activity.o0.isPressed()) {
                    QI_ settings = activity.n;
                    jf1 key = new jf1("DismissedCalls");
                    if (settings.b.a(key).d.e().b != -1) {
                        activity.o0.setChecked(false);
                        activity.j(new jf1("DismissedCalls"), activity.n.r());
                    }
                    // Kind 2 is the only one of kinds 0 to 3 that returns without calling
                    // activity.p().
                    activity.n.q(z);
                    activity.w0 = true;
                    if (!z) {
                        activity.k(activity.J.getText().toString(), true, activity.o0, 3);
                    } else {
                        activity.m();
                    }
                }
                return;
            case 3:
                if (activity.p0.isPressed()) {
                    QI_ settings = activity.n;
                    jf1 key = new jf1("UnknownCalls");
                    if (settings.b.a(key).d.e().b != -1) {
                        activity.p0.setChecked(false);
                        activity.j(new jf1("UnknownCalls"), activity.n.g());
                    }
                    activity.n.f(z);
                    activity.w0 = true;
                    if (!z) {
                        activity.k(activity.K.getText().toString(), true, activity.p0, 4);
                    } else {
                        activity.m();
                    }
                    activity.p();
                }
                return;
            case 4:
                {
                    // Calldorado.c receives the activity's context and one of two event names,
                    // chosen by the new state.
                    if (z) {
                        Calldorado.c(activity.q, "dark_mode_enabled");
                    } else {
                        Calldorado.c(activity.q, "dark_mode_disabled");
                    }
                    Context context = activity.q;
                    int unused = scD.a;
                    // apply() writes asynchronously, and the key must be read back exactly as
                    // spelled here, in the preference file named on this line.
                    SharedPreferences.Editor editor = context.getSharedPreferences("dark_mode_default_checked", 0).edit();
                    editor.putBoolean("dark_mod_default_checked", true);
                    editor.apply();
                    QI_ settings = activity.n;
                    jf1 key = new jf1("DarkMode");
                    Ghu setting = settings.b.a(key);
                    // If no DarkMode entry exists, only settings.c() and the config update below
                    // run.
                    if (setting != null) {
                        setting.c = z;
                    }
                    settings.c();
                    // The same state goes into field e0 of the config and through config.j under
                    // the darkModeUI key; the log line then reads both back.
                    com.calldorado.configs.Ghu config = activity.g_3.b.a();
                    config.e0 = z;
                    config.j("darkModeUI", z, true, false);
                    com.calldorado.log.QI_.g("SettingsActivity", "darkmodeSwitch: " + activity.n.h() + " " + activity.g_3.b.a().m());
                    // The DARK_MODE_EVENT broadcast reaches only receivers registered with this
                    // app's LocalBroadcastManager; activity.q() runs after it is sent.
                    Intent intent = new Intent("DARK_MODE_EVENT");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    activity.q();
                    return;
                }
            default:
                // The default kind acts only on a press. When switched on, it resets the switch
                // and calls activity.j for MissedCalls if activity.n.o() is true, otherwise it
                // calls activity.v(). activity.p() runs in both cases.
                if (activity.l0.isPressed()) {
                    if (z) {
                        if (activity.n.o()) {
                            activity.l0.setChecked(false);
                            activity.j(new jf1("MissedCalls"), activity.n.s());
                        } else {
                            activity.v();
                        }
                    }
                    activity.p();
                }
                return;
        }
    }
}
