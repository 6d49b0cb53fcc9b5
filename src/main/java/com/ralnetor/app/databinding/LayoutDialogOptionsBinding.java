/*
 * Binds the options dialog layout: a title and a RadioGroup under a LinearLayout root. bind looks
 * up title_text and then options, and throws a NullPointerException naming the first one missing.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * A dialog that offers one choice among a few options.
 */
public final class LayoutDialogOptionsBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialTextView titleText;
   /**
    * Only the group is bound, not the radio buttons inside it. Choices are reached through the
    * group, for example by its checked button ID.
    */
   public final RadioGroup options;

   public LayoutDialogOptionsBinding(LinearLayout rootView, MaterialTextView titleText, RadioGroup options) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.options = options;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogOptionsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static LayoutDialogOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_options, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogOptionsBinding bind(View rootView) {
      int id;
      // With title_text present but options absent, the block exits with id equal to R.id.options.
      missingId: {
         id = R.id.title_text;
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.options;
         RadioGroup options = ViewBindings.findChildViewById(rootView, id);
         if (options == null) {
            break missingId;
         }

         return new LayoutDialogOptionsBinding((LinearLayout) rootView, titleText, options);
      }
      // The exception names the first missing view by resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
