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
 * The note-list widget's configuration screen: its scroll view is scrolled back to the top.
 */
public final class ActivityNoteListWidgetConfigBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final NestedScrollView scrollView;

   public ActivityNoteListWidgetConfigBinding(LinearLayout rootView, NestedScrollView scrollView) {
      this.rootView = rootView;
      this.scrollView = scrollView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ActivityNoteListWidgetConfigBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityNoteListWidgetConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_note_list_widget_config, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityNoteListWidgetConfigBinding bind(View rootView) {
      int i = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView != null) {
         return new ActivityNoteListWidgetConfigBinding((LinearLayout) rootView, scrollView);
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
