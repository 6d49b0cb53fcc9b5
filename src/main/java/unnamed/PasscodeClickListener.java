/*
 * Click listener for the vault passcode dialog. Kind 0 sends the click to the fragment's
 * primary-button handler and any other kind to its secondary-button handler, passing the dialog's
 * view binding in both cases.
 */
package unnamed;

import android.view.View;

import com.ralnetor.app.databinding.LayoutDialogValidateVaultPasscodeBinding;
import com.ralnetor.app.vault.ValidateVaultPasscodeDialogFragment;

public final class PasscodeClickListener implements View.OnClickListener {

   public final int classId;

   public final LayoutDialogValidateVaultPasscodeBinding binding;

   public final ValidateVaultPasscodeDialogFragment fragment;

   public PasscodeClickListener(ValidateVaultPasscodeDialogFragment fragment, LayoutDialogValidateVaultPasscodeBinding binding, int classId) {
      this.classId = classId;
      this.fragment = fragment;
      this.binding = binding;
   }

   public final void onClick(View view) {
      int variant = this.classId;
      LayoutDialogValidateVaultPasscodeBinding binding = this.binding;
      ValidateVaultPasscodeDialogFragment fragment = this.fragment;
      switch(variant) {
      case 0:
         // The binding was captured when the listener was built, so the handler receives the views
         // of the dialog that created it.
         fragment.onPrimaryButtonClick(binding);
         return;
      default:
         fragment.onSecondaryButtonClick(binding);
      }
   }
}
