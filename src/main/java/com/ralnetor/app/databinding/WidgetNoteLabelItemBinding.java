/*
 * Binds a layout that is a single TextView, exposed as rootView.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

/**
 * A label of the note-list widget's filter, shown by its title.
 */
public final class WidgetNoteLabelItemBinding implements ViewBinding {
   public final TextView rootView;


   public WidgetNoteLabelItemBinding(TextView rootView) {
      this.rootView = rootView;

   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static WidgetNoteLabelItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static WidgetNoteLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent contributes layout params only; addView attaches the view when attachToParent
      // is true.
      View root = inflater.inflate(R.layout.widget_note_label_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static WidgetNoteLabelItemBinding bind(View rootView) {
      // Null is rejected with a NullPointerException naming rootView. A non-TextView fails at the
      // cast below.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      return new WidgetNoteLabelItemBinding((TextView) rootView);
   }
}
