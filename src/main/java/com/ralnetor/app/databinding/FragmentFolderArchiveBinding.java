package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * A folder's archive screen. Callers show snackbars on the root and read it as a
 * CoordinatorLayout.
 */
public final class FragmentFolderArchiveBinding implements ViewBinding {
   public final CoordinatorLayout root;
   public final RecyclerView recyclerView;

   public FragmentFolderArchiveBinding(CoordinatorLayout root, RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static FragmentFolderArchiveBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentFolderArchiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_folder_archive, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentFolderArchiveBinding bind(View rootView) {
      int i = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView != null) {
         return new FragmentFolderArchiveBinding((CoordinatorLayout) rootView, recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
