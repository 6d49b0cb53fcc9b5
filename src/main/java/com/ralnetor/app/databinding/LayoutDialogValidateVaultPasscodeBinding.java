package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

/**
 * The validate-vault-passcode dialog. Its callers hold it as a whole, so it keeps only the root.
 */
public final class LayoutDialogValidateVaultPasscodeBinding implements ViewBinding {
   public final LinearLayout rootView;

   public LayoutDialogValidateVaultPasscodeBinding(LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogValidateVaultPasscodeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutDialogValidateVaultPasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_validate_vault_passcode, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogValidateVaultPasscodeBinding bind(View rootView) {
      if (rootView == null) throw new NullPointerException("rootView");
      return new LayoutDialogValidateVaultPasscodeBinding((LinearLayout) rootView);
   }
}
