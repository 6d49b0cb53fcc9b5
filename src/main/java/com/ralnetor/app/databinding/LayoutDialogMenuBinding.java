/*
 * Binds the dialog menu layout: a title and a LinearLayout container named items, under a
 * LinearLayout root. bind looks up title_text and then items, and throws a NullPointerException
 * naming the first one missing.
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

/**
 * A dialog that lists a few actions, one button each.
 */
public final class LayoutDialogMenuBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialTextView titleText;
   /**
    * Only the container is bound. Views placed inside it are not fields of this binding and must
    * be reached through this LinearLayout.
    */
   public final LinearLayout items;

   public LayoutDialogMenuBinding(LinearLayout rootView, MaterialTextView titleText, LinearLayout items) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.items = items;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogMenuBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_menu, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogMenuBinding bind(View rootView) {
      int id;
      // If title_text is found but items is not, id is left at R.id.items and the exception names
      // that view.
      missingId: {
         id = R.id.title_text;
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.items;
         LinearLayout items = ViewBindings.findChildViewById(rootView, id);
         if (items == null) {
            break missingId;
         }

         return new LayoutDialogMenuBinding((LinearLayout) rootView, titleText, items);
      }
      // Reached only after a break, with id holding the missing view's ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
