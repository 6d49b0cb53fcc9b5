/*
 * Binds the label dialog layout: three MaterialTextView actions and an included toolbar, whose own
 * binding is built here and kept as a nested binding. bind looks up delete_button, edit_button,
 * reorder_button and toolbar in that order. Only after all four are found does it bind the toolbar
 * view and construct this binding. A missing view raises a NullPointerException naming it.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/** The label dialog: the shared toolbar and the edit, reorder and delete options. */
public final class LayoutDialogLabelBinding implements ViewBinding {
   /**
    * getRoot returns this field, and bind requires the layout root to be a LinearLayout.
    */
   public final LinearLayout root;
   public final MaterialTextView deleteButton;
   public final MaterialTextView editButton;
   public final MaterialTextView reorderButton;
   /**
    * Nested binding for the included toolbar layout. Its views are reached through this field
    * rather than through lookups on root.
    */
   public final LayoutDialogToolbarBinding toolbar;

   public LayoutDialogLabelBinding(LinearLayout root, MaterialTextView deleteButton,
         MaterialTextView editButton, MaterialTextView reorderButton, LayoutDialogToolbarBinding toolbar) {
      this.root = root;
      this.deleteButton = deleteButton;
      this.editButton = editButton;
      this.reorderButton = reorderButton;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static LayoutDialogLabelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_label, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogLabelBinding bind(View rootView) {
      int id;
      // id is updated before every lookup, so a break leaves it on the first missing view. If
      // delete_button and edit_button exist but reorder_button does not, the toolbar is never
      // searched.
      missingId: {
         id = R.id.delete_button;
         MaterialTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
         if (deleteButton == null) {
            break missingId;
         }
         id = R.id.edit_button;
         MaterialTextView editButton = ViewBindings.findChildViewById(rootView, id);
         if (editButton == null) {
            break missingId;
         }
         id = R.id.reorder_button;
         MaterialTextView reorderButton = ViewBindings.findChildViewById(rootView, id);
         if (reorderButton == null) {
            break missingId;
         }
         id = R.id.toolbar;
         // Fetched as a plain View because it is the root of an included layout. Its children are
         // bound by the toolbar binding below.
         View toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }
         // Runs only after all four lookups succeed, so a missing toolbar is reported by this
         // method before the nested bind is attempted.
         LayoutDialogToolbarBinding toolbarBinding = LayoutDialogToolbarBinding.bind(toolbar);
         return new LayoutDialogLabelBinding((LinearLayout) rootView, deleteButton, editButton,
               reorderButton, toolbarBinding);
      }
      // getResourceName turns the recorded ID into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
