/*
 * No-argument Kotlin callback for the vault settings screen. Kind 0 navigates to the passcode
 * dialog, kind 1 to the timeout dialog, and any other kind asks the settings view model to run its
 * vault action. Each branch ends by returning Unit.INSTANCE.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ralnetor.app.settings.SettingsViewModel;
import com.ralnetor.app.settings.vault.VaultSettingsFragment;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

public final class VaultSettingsAction implements Function0 {

    public final int kind;

    public final VaultSettingsFragment fragment;

    public VaultSettingsAction(VaultSettingsFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // When no NavController is found the result is null and the action does nothing,
                // instead of throwing.
                NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (navController != null) {
                    ValueHelper.navigateWithAction(R.id.action_vaultSettingsFragment_to_vaultPasscodeDialogFragment,
                            navController, null);
                }

                break;

            case 1:
                NavController navController2 = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (navController2 != null) {
                    ValueHelper.navigateWithAction(R.id.action_vaultSettingsFragment_to_vaultTimeoutDialogFragment,
                            navController2, null);
                }

                break;

            // Reading the Kotlin Lazy creates the view model on first access and returns the same
            // instance on later calls.
            default:
                ((SettingsViewModel) ((Lazy) this.fragment.viewModelLazy).getValue()).onVaultAction();
                break;
        }

        // Unit.INSTANCE is the value Kotlin callers of a Function0 expect from a callback that has
        // no result.
        return Unit.INSTANCE;
    }
}
