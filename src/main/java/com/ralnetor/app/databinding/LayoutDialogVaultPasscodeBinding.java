package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import note.colornote.notepad.reminder.app.R;

/**
 * The vault passcode dialog: the new passcode and, when one is already set, the current one, each
 * in its input layout.
 */
public final class LayoutDialogVaultPasscodeBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextInputEditText currentPasscodeEditText;
   public final TextInputLayout currentPasscodeInputLayout;
   public final TextInputEditText passcodeEditText;
   public final TextInputLayout passcodeInputLayout;

   public LayoutDialogVaultPasscodeBinding(LinearLayout rootView, TextInputEditText currentPasscodeEditText, TextInputLayout currentPasscodeInputLayout, TextInputEditText passcodeEditText, TextInputLayout passcodeInputLayout) {
      this.rootView = rootView;
      this.currentPasscodeEditText = currentPasscodeEditText;
      this.currentPasscodeInputLayout = currentPasscodeInputLayout;
      this.passcodeEditText = passcodeEditText;
      this.passcodeInputLayout = passcodeInputLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogVaultPasscodeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutDialogVaultPasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_vault_passcode, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogVaultPasscodeBinding bind(View rootView) {
      int i = R.id.current_passcode_edit_text;
      TextInputEditText currentPasscodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.current_passcode_edit_text);
      if (currentPasscodeEditText != null) {
         i = R.id.current_passcode_input_layout;
         TextInputLayout currentPasscodeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.current_passcode_input_layout);
         if (currentPasscodeInputLayout != null) {
            i = R.id.passcode_edit_text;
            TextInputEditText passcodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.passcode_edit_text);
            if (passcodeEditText != null) {
               i = R.id.passcode_input_layout;
               TextInputLayout passcodeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.passcode_input_layout);
               if (passcodeInputLayout != null) {
                  return new LayoutDialogVaultPasscodeBinding((LinearLayout) rootView, currentPasscodeEditText, currentPasscodeInputLayout, passcodeEditText, passcodeInputLayout);
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
