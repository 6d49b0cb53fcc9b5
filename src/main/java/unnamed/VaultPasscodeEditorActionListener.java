/*
 * Submits the vault passcode when the keyboard's done action fires, by asking the dialog to
 * validate the entered passcode from its binding.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralnetor.app.databinding.LayoutDialogValidateVaultPasscodeBinding;
import com.ralnetor.app.vault.ValidateVaultPasscodeDialogFragment;

public final class VaultPasscodeEditorActionListener implements TextView.OnEditorActionListener {
    public final ValidateVaultPasscodeDialogFragment fragment;
    public final LayoutDialogValidateVaultPasscodeBinding binding;

    public VaultPasscodeEditorActionListener(ValidateVaultPasscodeDialogFragment validateVaultPasscodeDialogFragment, LayoutDialogValidateVaultPasscodeBinding layoutDialogValidateVaultPasscodeBinding) {
        this.fragment = validateVaultPasscodeDialogFragment;
        this.binding = layoutDialogValidateVaultPasscodeBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Returning false for other actions leaves them to the default handling, such as
            // moving focus on next.
            return false;
        }
        this.fragment.validatePasscode(this.binding);
        // Returning true consumes the done action, so the default done behavior, such as hiding
        // the keyboard, does not also run.
        return true;
    }
}
