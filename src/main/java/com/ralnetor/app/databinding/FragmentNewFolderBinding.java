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
 * The new-folder screen: its scroll view is scrolled back to the top.
 */
public final class FragmentNewFolderBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final NestedScrollView scrollView;

   public FragmentNewFolderBinding(LinearLayout rootView, NestedScrollView scrollView) {
      this.rootView = rootView;
      this.scrollView = scrollView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static FragmentNewFolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentNewFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_new_folder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentNewFolderBinding bind(View rootView) {
      int i = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView != null) {
         return new FragmentNewFolderBinding((LinearLayout) rootView, scrollView);
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
