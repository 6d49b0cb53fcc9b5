package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import note.colornote.notepad.reminder.app.R;

/**
 * A folder's screen: its notes list and the search toggle.
 */
public final class FragmentFolderBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final RecyclerView recyclerView;
   public final MaterialButton searchButton;

   public FragmentFolderBinding(LinearLayout rootView, RecyclerView recyclerView, MaterialButton searchButton) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.searchButton = searchButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static FragmentFolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_folder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentFolderBinding bind(View rootView) {
      int i = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView != null) {
         i = R.id.search_button;
         MaterialButton searchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.search_button);
         if (searchButton != null) {
            return new FragmentFolderBinding((LinearLayout) rootView, recyclerView, searchButton);
         }
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
