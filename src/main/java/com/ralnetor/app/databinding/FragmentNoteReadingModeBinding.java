/*
 * Binds the reading-mode layout, with a LinearLayout root, a NestedScrollView and two views kept
 * as plain View. bind looks up body_view, content_view and title_view in that order. The binding
 * is built only if all three exist; otherwise a NullPointerException names the first one missing.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * A note in reading mode: the title and body views scroll inside the content view.
 */
public final class FragmentNoteReadingModeBinding implements ViewBinding {
   public final LinearLayout rootView;
   /**
    * Typed as View, so no cast can fail for this ID. Callers must cast it themselves to use
    * anything beyond View.
    */
   public final View bodyView;
   public final NestedScrollView contentView;
   public final View titleView;

   public FragmentNoteReadingModeBinding(LinearLayout rootView, View bodyView, NestedScrollView contentView, View titleView) {
      this.rootView = rootView;
      this.bodyView = bodyView;
      this.contentView = contentView;
      this.titleView = titleView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static FragmentNoteReadingModeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params. When attachToParent is true, parent must be non-null
    * or addView throws.
    */
   public static FragmentNoteReadingModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_note_reading_mode, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentNoteReadingModeBinding bind(View rootView) {
      // Each ID is stored in i before its lookup, so a failed check exits the nested ifs with i
      // naming that view. For example, i is R.id.content_view when only the body view was found.
      int i = R.id.body_view;
      View bodyView = ViewBindings.findChildViewById(rootView, R.id.body_view);
      if (bodyView != null) {
         i = R.id.content_view;
         NestedScrollView contentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.content_view);
         if (contentView != null) {
            i = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView != null) {
               return new FragmentNoteReadingModeBinding((LinearLayout) rootView, bodyView, contentView, titleView);
            }
         }
      }
      // Reached whenever any lookup returned null. The resource name of the recorded ID goes into
      // the exception message.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
