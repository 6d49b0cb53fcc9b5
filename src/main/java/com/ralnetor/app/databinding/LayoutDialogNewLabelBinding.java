/*
 * Binds the new-label dialog layout: a save button, a title field and an included toolbar, under a
 * LinearLayout root. bind looks up save_button, title_input and toolbar in order and throws a
 * NullPointerException naming the first one missing. When all are found, it builds the toolbar's
 * own binding from the toolbar view and stores it in this binding.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import note.colornote.notepad.reminder.app.R;

/** The new-label dialog: the shared toolbar, the title field and the save button. */
public final class LayoutDialogNewLabelBinding implements ViewBinding {
   public final LinearLayout root;
   public final MaterialButton saveButton;
   /**
    * Typed as plain EditText, so any EditText subclass under title_input binds here.
    */
   public final EditText titleInput;
   /**
    * Nested binding of the included toolbar layout, built by bind from the toolbar view.
    */
   public final LayoutDialogToolbarBinding toolbar;

   public LayoutDialogNewLabelBinding(LinearLayout root, MaterialButton saveButton, EditText titleInput,
         LayoutDialogToolbarBinding toolbar) {
      this.root = root;
      this.saveButton = saveButton;
      this.titleInput = titleInput;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static LayoutDialogNewLabelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogNewLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_new_label, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogNewLabelBinding bind(View rootView) {
      int id;
      // Each ID is written into id before its lookup. For example, a layout with save_button but
      // no title_input exits with id equal to R.id.title_input.
      missingId: {
         id = R.id.save_button;
         MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
         if (saveButton == null) {
            break missingId;
         }
         id = R.id.title_input;
         EditText titleInput = ViewBindings.findChildViewById(rootView, id);
         if (titleInput == null) {
            break missingId;
         }
         id = R.id.toolbar;
         // Looked up as a plain View because it is the root of an included layout rather than a
         // single widget.
         View toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }
         // Runs only after all three lookups succeed, so any missing view is reported before the
         // nested binding is attempted.
         LayoutDialogToolbarBinding toolbarBinding = LayoutDialogToolbarBinding.bind(toolbar);
         return new LayoutDialogNewLabelBinding((LinearLayout) rootView, saveButton, titleInput, toolbarBinding);
      }
      // The message names the first missing view by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
