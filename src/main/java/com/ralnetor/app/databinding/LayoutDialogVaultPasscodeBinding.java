/*
 * Binds the vault passcode dialog layout: a title, two TextInputLayout and TextInputEditText pairs
 * for the current and new passcode, and a save button, under a LinearLayout root. bind looks up
 * all six children in a fixed order, and the binding is built only when each one is present. The
 * first missing child raises a NullPointerException naming its resource.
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
 * The vault passcode dialog: the current passcode (when one is set), the new one and save.
 */
public final class LayoutDialogVaultPasscodeBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialTextView titleText;
   /**
    * This pair for the existing passcode is required by bind just like the new-passcode pair.
    * Removing it from the layout makes binding throw, so it can only be left out of the UI through
    * visibility.
    */
   public final TextInputLayout currentPasscodeInputLayout;
   public final TextInputEditText currentPasscodeEditText;
   /**
    * Pair for the new passcode. Its IDs match those in the passcode-check dialog, but each bind
    * searches only below its own root.
    */
   public final TextInputLayout passcodeInputLayout;
   public final TextInputEditText passcodeEditText;
   public final MaterialButton saveButton;

   public LayoutDialogVaultPasscodeBinding(LinearLayout rootView, MaterialTextView titleText, TextInputLayout currentPasscodeInputLayout, TextInputEditText currentPasscodeEditText, TextInputLayout passcodeInputLayout, TextInputEditText passcodeEditText, MaterialButton saveButton) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.currentPasscodeInputLayout = currentPasscodeInputLayout;
      this.currentPasscodeEditText = currentPasscodeEditText;
      this.passcodeInputLayout = passcodeInputLayout;
      this.passcodeEditText = passcodeEditText;
      this.saveButton = saveButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogVaultPasscodeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogVaultPasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_vault_passcode, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogVaultPasscodeBinding bind(View rootView) {
      int id;
      // Lookups run in order: title, current layout, current edit text, new layout, new edit text,
      // save. If the first four succeed but passcode_edit_text is missing, id is
      // R.id.passcode_edit_text and save_button is never searched.
      missingId: {
         id = R.id.title_text;
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.current_passcode_input_layout;
         // Assignment to the declared type throws ClassCastException if the view under this ID is
         // not a TextInputLayout.
         TextInputLayout currentPasscodeInputLayout = ViewBindings.findChildViewById(rootView, id);
         if (currentPasscodeInputLayout == null) {
            break missingId;
         }

         id = R.id.current_passcode_edit_text;
         TextInputEditText currentPasscodeEditText = ViewBindings.findChildViewById(rootView, id);
         if (currentPasscodeEditText == null) {
            break missingId;
         }

         id = R.id.passcode_input_layout;
         TextInputLayout passcodeInputLayout = ViewBindings.findChildViewById(rootView, id);
         if (passcodeInputLayout == null) {
            break missingId;
         }

         id = R.id.passcode_edit_text;
         TextInputEditText passcodeEditText = ViewBindings.findChildViewById(rootView, id);
         if (passcodeEditText == null) {
            break missingId;
         }

         id = R.id.save_button;
         MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
         if (saveButton == null) {
            break missingId;
         }

         return new LayoutDialogVaultPasscodeBinding((LinearLayout) rootView, titleText, currentPasscodeInputLayout, currentPasscodeEditText, passcodeInputLayout, passcodeEditText, saveButton);
      }
      // Reached only after a break. The message carries the resource name of the first view that
      // was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
