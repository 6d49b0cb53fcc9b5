/*
 * Binds the passcode-check dialog layout: a title, a TextInputLayout with its TextInputEditText,
 * and two MaterialButtons, under a LinearLayout root. The inflate overloads load the layout and
 * hand its root to bind. bind looks up the five views in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing
 * view.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * The dialog that asks for the vault passcode.
 */
public final class LayoutDialogValidateVaultPasscodeBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialTextView titleText;
   /**
    * Bound separately from its inner edit text, so code can set state such as an error on the
    * layout while reading the text from passcodeEditText.
    */
   public final TextInputLayout passcodeInputLayout;
   public final TextInputEditText passcodeEditText;
   public final MaterialButton secondaryButton;
   public final MaterialButton primaryButton;

   public LayoutDialogValidateVaultPasscodeBinding(LinearLayout rootView, MaterialTextView titleText, TextInputLayout passcodeInputLayout, TextInputEditText passcodeEditText, MaterialButton secondaryButton, MaterialButton primaryButton) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.passcodeInputLayout = passcodeInputLayout;
      this.passcodeEditText = passcodeEditText;
      this.secondaryButton = secondaryButton;
      this.primaryButton = primaryButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogValidateVaultPasscodeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogValidateVaultPasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_validate_vault_passcode, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogValidateVaultPasscodeBinding bind(View rootView) {
      int id;
      // Order of lookups: title_text, passcode_input_layout, passcode_edit_text, secondary_button,
      // primary_button. If the first three exist but secondary_button does not, id ends as
      // R.id.secondary_button and primary_button is never searched.
      missingId: {
         id = R.id.title_text;
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.passcode_input_layout;
         TextInputLayout passcodeInputLayout = ViewBindings.findChildViewById(rootView, id);
         if (passcodeInputLayout == null) {
            break missingId;
         }

         id = R.id.passcode_edit_text;
         // Searched from rootView directly, not from inside passcodeInputLayout, so it only needs
         // to sit somewhere below the root.
         TextInputEditText passcodeEditText = ViewBindings.findChildViewById(rootView, id);
         if (passcodeEditText == null) {
            break missingId;
         }

         id = R.id.secondary_button;
         MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
         if (secondaryButton == null) {
            break missingId;
         }

         id = R.id.primary_button;
         MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
         if (primaryButton == null) {
            break missingId;
         }

         return new LayoutDialogValidateVaultPasscodeBinding((LinearLayout) rootView, titleText, passcodeInputLayout, passcodeEditText, secondaryButton, primaryButton);
      }
      // getResourceName converts the ID left by the break into the name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
