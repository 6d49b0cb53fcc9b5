/*
 * One View.OnClickListener serves many controls of a SettingsActivity, and the kind given at
 * construction picks one of seventeen actions. Kinds 0 to 4 call activity.j with a jf1 built from
 * a call-category name and a value read from activity.n. Kinds 5 to 9 mark one of five views as
 * pressed and toggle it. The rest send stats events and open a URL, the licences, debug or QI_
 * screens, go back, or count taps. Kinds 12 and 10 share the activity fields M0 and N0.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calldorado.configs.sGR;
import com.calldorado.log.QI_;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.data_models.jf1;
import com.calldorado.util.SnackbarUtil;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;

    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i2) {
        this.kind = i2;
        this.activity = settingsActivity;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int unused = SettingsActivity.O0;
                    // Kinds 0 and 1 both pass the MissedCalls key with activity.n.s(); kinds 2 to
                    // 4 do the same with the CompletedCalls, DismissedCalls and UnknownCalls keys
                    // and their own getters.
                    activity.j(new jf1("MissedCalls"), activity.n.s());
                    return;
                }
            case 1:
                {
                    int unused = SettingsActivity.O0;
                    activity.j(new jf1("MissedCalls"), activity.n.s());
                    return;
                }
            case 2:
                {
                    int unused = SettingsActivity.O0;
                    activity.j(new jf1("CompletedCalls"), activity.n.e());
                    return;
                }
            case 3:
                {
                    int unused = SettingsActivity.O0;
                    activity.j(new jf1("DismissedCalls"), activity.n.r());
                    return;
                }
            case 4:
                {
                    int unused = SettingsActivity.O0;
                    activity.j(new jf1("UnknownCalls"), activity.n.g());
                    return;
                }
            case 5:
                // The pressed state is set before toggle() because the handlers in
                // SettingsSwitchListener only act while their switch reports isPressed(); a click
                // on the row then passes that guard.
                activity.q0.setPressed(true);
                activity.q0.toggle();
                return;
            case 6:
                activity.m0.setPressed(true);
                activity.m0.toggle();
                return;
            case 7:
                activity.n0.setPressed(true);
                activity.n0.toggle();
                return;
            case 8:
                activity.o0.setPressed(true);
                activity.o0.toggle();
                return;
            case 9:
                activity.p0.setPressed(true);
                activity.p0.toggle();
                return;
            case 10:
                {
                    // Toggles the debug flags when tapped twice within the reset delay
                    int tapCount = activity.M0;
                    if (tapCount > 0 && tapCount == 2) {
                        // The new value is the inverse of the current f() result. It is stored in
                        // field d of the config, in five static flags of QI_ and through config.d
                        // under a key string, then activity.s() runs and a snackbar shows the
                        // value read back.
                        sGR config = activity.g_3.b.f();
                        boolean enabled = !activity.g_3.b.f().f();
                        config.d = enabled;
                        QI_.c(activity);
                        QI_.d = enabled;
                        QI_.b = enabled;
                        QI_.c = enabled;
                        QI_.e = enabled;
                        QI_.f = enabled;
                        config.d("cfgQWCB", enabled, false, true);
                        activity.s();
                        SnackbarUtil.b(activity, activity.D, "" + activity.g_3.b.f().f());
                    }
                    // The counter is cleared on every kind-10 click. Two kind-12 clicks followed
                    // by kind 10 give 2 and flip the flags; one or three kind-12 clicks flip
                    // nothing and still reset to 0.
                    activity.M0 = 0;
                    return;
                }
            case 11:
                {
                    StatsReceiver.g(activity.q, "settings_click_readterms");
                    // The string in activity.j is parsed as a URI and sent as a VIEW intent.
                    String url = activity.j;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // A null result means no installed app handles the intent, so the click is
                    // dropped instead of startActivity throwing ActivityNotFoundException.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 12:
                // Each click adds one to M0. The delayed SettingsRunnable is posted only while N0
                // is false, so a burst of clicks schedules one 2000 ms callback.
                activity.M0++;
                if (!activity.N0) {
                    activity.N0 = true;
                    activity.L0.postDelayed(new SettingsRunnable(activity, 1), 2000L);
                }
                return;
            case 13:
                // The debug screen opens only while the flag toggled by kind 10 reads true.
                if (activity.g_3.b.f().f()) {
                    activity.startActivity(new Intent(activity, DebugActivity.class));
                }
                return;
            case 14:
                {
                    int unused = SettingsActivity.O0;
                    activity.onBackPressed();
                    return;
                }
            case 15:
                {
                    int unused = SettingsActivity.O0;
                    StatsReceiver.o(activity, "licenses_settings_clicked", null);
                    activity.startActivity(new Intent(activity, LicensesActivity.class));
                    return;
                }
            default:
                {
                    int unused = SettingsActivity.O0;
                    StatsReceiver.o(activity, "yourstateprivacyrights_legislation_settings_opened", null);
                    new com.calldorado.ui.settings.fragments.QI_(activity.C0).show(activity.getSupportFragmentManager(), "QI_");
                    return;
                }
        }
    }
}
