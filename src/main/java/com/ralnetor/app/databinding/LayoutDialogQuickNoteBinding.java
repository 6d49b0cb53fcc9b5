package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import note.colornote.notepad.reminder.app.R;

public final class LayoutDialogQuickNoteBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextInputEditText bodyInput;
   public final MaterialButton saveButton;
   public final TextInputEditText titleInput;
   public final LayoutDialogToolbarBinding toolbar;

   public LayoutDialogQuickNoteBinding(LinearLayout rootView, TextInputEditText bodyInput, MaterialButton saveButton, TextInputEditText titleInput, LayoutDialogToolbarBinding toolbar) {
      this.rootView = rootView;
      this.bodyInput = bodyInput;
      this.saveButton = saveButton;
      this.titleInput = titleInput;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogQuickNoteBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutDialogQuickNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_quick_note, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogQuickNoteBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.body_input;
         TextInputEditText bodyInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
         if (bodyInput == null) {
            break missingId;
         }
         id = R.id.save_button;
         MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (saveButton == null) {
            break missingId;
         }
         id = R.id.title_input;
         TextInputEditText titleInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
         if (titleInput == null) {
            break missingId;
         }
         id = R.id.toolbar;
         View toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }
         LayoutDialogToolbarBinding toolbarBinding = LayoutDialogToolbarBinding.bind(toolbar);
         return new LayoutDialogQuickNoteBinding((LinearLayout) rootView, bodyInput, saveButton, titleInput, toolbarBinding);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
