/*
 * Click handler for three MainDialogFragment buttons, chosen by the selector: 0 opens the archive
 * screen, 1 routes into the vault flow based on view-model state, and any other value opens
 * settings. Each path looks up the NavController and stops quietly when there is none. Otherwise
 * it navigates through navigateSafely with ActionOnlyNavDirections and null options.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.ralnetor.app.main.MainDialogFragment;
import com.ralnetor.app.util.ViewUtilsKt;


import note.colornote.notepad.reminder.app.R;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int switching_field;
    public final MainDialogFragment this$0;

    public MainDialogClickListener(MainDialogFragment mainDialogFragment, int i) {
        this.switching_field = i;
        this.this$0 = mainDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        NavController navController;
        switch (this.switching_field) {
            case 0:
                // Dismissing comes before the controller lookup, so the dialog closes even when no
                // navigation follows.
                this.this$0.dismiss();
                NavController archiveController = ViewUtilsKt.findNavControllerOrNull(this.this$0);
                if (archiveController != null) {
                    ViewUtilsKt.navigateSafely(archiveController, new ActionOnlyNavDirections(R.id.action_mainDialogFragment_to_mainArchiveFragment), null);
                    return;
                }
                return;
            // This case does not call dismiss itself, unlike the other two.
            case 1:
                // With no vaultPasscode set, the user is sent to the passcode dialog; if
                // isVaultOpen is true, straight to the vault; otherwise to passcode validation.
                if (this.this$0.getViewModel().vaultPasscode.getValue() == null) {
                    navController = ViewUtilsKt.findNavControllerOrNull(this.this$0);
                    if (navController == null) {
                        return;
                    }
                    i = R.id.action_mainDialogFragment_to_vaultPasscodeDialogFragment;
                } else if (((Boolean) this.this$0.getViewModel().isVaultOpen.getValue()).booleanValue()) {
                    navController = ViewUtilsKt.findNavControllerOrNull(this.this$0);
                    if (navController == null) {
                        return;
                    }
                    i = R.id.action_mainDialogFragment_to_mainVaultFragment;
                } else {
                    navController = ViewUtilsKt.findNavControllerOrNull(this.this$0);
                    if (navController == null) {
                        return;
                    }
                    i = R.id.action_mainDialogFragment_to_validateVaultPasscodeDialogFragment;
                }
                // All three branches meet here with i set to their destination, and the early
                // returns above ensure a controller exists.
                ViewUtilsKt.navigateSafely(navController, new ActionOnlyNavDirections(i), null);
                return;
            default:
                // Same order as the archive case: dismiss first, then navigate only if a
                // controller is found.
                this.this$0.dismiss();
                NavController settingsController = ViewUtilsKt.findNavControllerOrNull(this.this$0);
                if (settingsController != null) {
                    ViewUtilsKt.navigateSafely(settingsController, new ActionOnlyNavDirections(R.id.action_mainDialogFragment_to_settingsFragment), null);
                    return;
                }
                return;
        }
    }
}
