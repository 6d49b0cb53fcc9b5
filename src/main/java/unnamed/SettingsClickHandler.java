/*
 * Actions for the settings screen, chosen by kind and run through invoke, each returning Unit.
 * Kinds 0 to 2 navigate to export/import, general or reading-mode settings. Kind 3 opens the vault
 * passcode flow, and kind 4 opens the policy link in a custom tab. Any other kind starts a
 * separate SettingsActivity. Navigation goes through ValueHelper.navigateWithAction with null
 * arguments and is skipped when the fragment has no NavController.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import coder.apps.space.library.extension.BrowserKt;

import com.calldorado.ui.settings.SettingsActivity;
import com.ralnetor.app.admodule.ConfigJson;
import com.ralnetor.app.admodule.DroidSpaceKt;
import com.ralnetor.app.settings.SettingsFragment;
import com.ralnetor.app.settings.SettingsViewModel;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

public final class SettingsClickHandler implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickHandler(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int n = 0;
        switch (this.kind) {

            case 0: {
                // A missing NavController makes the click a no-op, but Unit is still returned, so
                // the caller sees normal completion.
                NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (navController != null) {
                    ValueHelper.navigateWithAction(R.id.action_settingsFragment_to_exportImportDialogFragment, navController, null);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (navController != null) {
                    ValueHelper.navigateWithAction(R.id.action_settingsFragment_to_generalSettingsFragment, navController, null);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (navController != null) {
                    ValueHelper.navigateWithAction(R.id.action_settingsFragment_to_readingModeSettingsFragment, navController, null);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                SettingsFragment settingsFragment = this.fragment;
                // Without a stored passcode the user creates one, otherwise the existing one is validated.
                if (((SettingsViewModel)((Lazy)settingsFragment.viewModelLazy).getValue()).vaultPasscode.getValue() == null) {
                    // Both passcode branches repeat the controller lookup, so a missing controller
                    // skips navigation in either case.
                    NavController navController = ViewUtilsKt.findNavControllerOrNull(settingsFragment);
                    if (navController != null) {
                        n = R.id.action_settingsFragment_to_vaultPasscodeDialogFragment;
                        ValueHelper.navigateWithAction(n, navController, null);
                    }
                } else {
                    NavController navController = ViewUtilsKt.findNavControllerOrNull(settingsFragment);
                    if (navController != null) {
                        n = R.id.action_settingsFragment_to_validateVaultPasscodeDialogFragment;
                        ValueHelper.navigateWithAction(n, navController, null);
                    }
                }
                return Unit.INSTANCE;
            }

            case 4: {
                FragmentActivity fragmentActivity = this.fragment.getActivity();
                // A detached fragment has no activity, so nothing opens and Unit is returned.
                if (fragmentActivity != null) {
                    String string = null;
                    // loadConfig can return null, which leaves string null. A config whose policy
                    // link is null has the same effect.
                    ConfigJson configJson = DroidSpaceKt.loadConfig(fragmentActivity);
                    if (configJson != null) {
                        string = configJson.getPolicyLink();
                    }
                    // Falls back to a fixed link when the config has none.
                    if (string == null) {
                        string = "https://notes-app.example/legal.html";
                    }
                    BrowserKt.openInCustomTab(fragmentActivity, string);
                }
                return Unit.INSTANCE;
            }

            default: {
                Fragment fragment = this.fragment;
                // Unlike kind 4, requireActivity throws IllegalStateException when the fragment is
                // not attached, instead of skipping the action.
                FragmentActivity fragmentActivity = fragment.requireActivity();
                Intent intent = new Intent(fragmentActivity, SettingsActivity.class);
                // The intent names the activity class directly and is started from the fragment,
                // not from the activity.
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
