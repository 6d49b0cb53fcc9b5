/*
 * Binds the quick-note layout: a folder TextView, title and body EditTexts and a save Button,
 * under a LinearLayout root. bind looks up tv_folder, et_title, et_body and btn_save in that
 * order. It stops at the first one missing and throws a NullPointerException with its resource
 * name; otherwise it returns a binding with all four fields set.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * The quick-note sheet: the folder it writes into, the title and body fields and the save button.
 */
public final class LayoutDialogQuickNoteBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView tvFolder;
   public final EditText etTitle;
   public final EditText etBody;
   public final Button btnSave;

   public LayoutDialogQuickNoteBinding(LinearLayout rootView, TextView tvFolder, EditText etTitle, EditText etBody, Button btnSave) {
      this.rootView = rootView;
      this.tvFolder = tvFolder;
      this.etTitle = etTitle;
      this.etBody = etBody;
      this.btnSave = btnSave;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogQuickNoteBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogQuickNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_quick_note, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogQuickNoteBinding bind(View rootView) {
      int i;
      // i is set before each lookup, so a break leaves it on the missing view. For example, if
      // et_title is found but et_body is not, i is R.id.et_body and btn_save is never searched.
      missingId: {
         i = R.id.tv_folder;
         // A view with this ID but a type that does not match fails with ClassCastException here
         // instead of reaching the null check.
         TextView tvFolder = (TextView) ViewBindings.findChildViewById(rootView, i);
         if (tvFolder == null) {
            break missingId;
         }
         i = R.id.et_title;
         EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, i);
         if (etTitle == null) {
            break missingId;
         }
         i = R.id.et_body;
         EditText etBody = (EditText) ViewBindings.findChildViewById(rootView, i);
         if (etBody == null) {
            break missingId;
         }
         i = R.id.btn_save;
         Button btnSave = (Button) ViewBindings.findChildViewById(rootView, i);
         if (btnSave == null) {
            break missingId;
         }
         return new LayoutDialogQuickNoteBinding((LinearLayout) rootView, tvFolder, etTitle, etBody, btnSave);
      }
      // Reached only through a break. The message names the view recorded in i.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
