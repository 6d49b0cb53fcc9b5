/*
 * Binds the note reminder dialog layout: date, time, save and remove MaterialButtons and an
 * included toolbar, under a LinearLayout root. The inflate overloads load the layout and pass its
 * root to bind. bind finds the four buttons and the toolbar in a fixed order, then builds the
 * toolbar's own binding from the toolbar view. A missing view stops the lookups and raises a
 * NullPointerException with that view's resource name.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import note.colornote.notepad.reminder.app.R;

public final class LayoutDialogNoteReminderBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialButton dateButton;
   public final MaterialButton removeButton;
   public final MaterialButton saveButton;
   public final MaterialButton timeButton;
   /**
    * Nested binding for the included toolbar, created from the toolbar view only after every other
    * lookup has succeeded.
    */
   public final LayoutDialogToolbarBinding toolbar;

   public LayoutDialogNoteReminderBinding(LinearLayout rootView, MaterialButton dateButton, MaterialButton removeButton, MaterialButton saveButton, MaterialButton timeButton, LayoutDialogToolbarBinding toolbar) {
      this.rootView = rootView;
      this.dateButton = dateButton;
      this.removeButton = removeButton;
      this.saveButton = saveButton;
      this.timeButton = timeButton;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogNoteReminderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogNoteReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_note_reminder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogNoteReminderBinding bind(View rootView) {
      int id;
      // If date_button and remove_button are found but save_button is not, id holds
      // R.id.save_button when the block is left. time_button and toolbar are then never searched.
      missingId: {
         id = R.id.date_button;
         // A view with this ID that is not a MaterialButton fails here with ClassCastException,
         // not through the null check.
         MaterialButton dateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (dateButton == null) {
            break missingId;
         }
         id = R.id.remove_button;
         MaterialButton removeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (removeButton == null) {
            break missingId;
         }
         id = R.id.save_button;
         MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (saveButton == null) {
            break missingId;
         }
         id = R.id.time_button;
         MaterialButton timeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (timeButton == null) {
            break missingId;
         }
         id = R.id.toolbar;
         // Plain View, because the included toolbar layout is bound separately below.
         View toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }
         // Reached only when all five lookups returned views, so the nested bind receives a
         // non-null root.
         LayoutDialogToolbarBinding toolbarBinding = LayoutDialogToolbarBinding.bind(toolbar);
         return new LayoutDialogNoteReminderBinding((LinearLayout) rootView, dateButton, removeButton, saveButton, timeButton, toolbarBinding);
      }
      // getResourceName converts the recorded ID into the name shown in the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
