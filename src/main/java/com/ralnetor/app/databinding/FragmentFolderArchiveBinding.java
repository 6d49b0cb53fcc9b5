/*
 * Holds typed references to a folder archive screen: back, unarchive and delete buttons, a title
 * and a recycler view. inflate builds the layout and passes its root to bind. bind looks up the
 * five children in order. It either returns a full binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * A folder's archive screen. Callers show snackbars on the root and read it as a\n * CoordinatorLayout.
 */
public final class FragmentFolderArchiveBinding implements ViewBinding {
   /**
    * Top-level view, returned by getRoot; bind casts the root to CoordinatorLayout without a
    * lookup.
    */
   public final CoordinatorLayout root;
   public final ImageButton backButton;
   public final MaterialTextView titleText;
   public final ImageButton unarchiveButton;
   public final ImageButton deleteButton;
   public final RecyclerView recyclerView;

   /**
    * The rootView parameter is stored in the field named root; no argument is checked.
    */
   public FragmentFolderArchiveBinding(CoordinatorLayout rootView, ImageButton backButton, MaterialTextView titleText, ImageButton unarchiveButton, ImageButton deleteButton, RecyclerView recyclerView) {
      this.root = rootView;
      this.backButton = backButton;
      this.titleText = titleText;
      this.unarchiveButton = unarchiveButton;
      this.deleteButton = deleteButton;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Inflates without a parent and without attaching.
    */
   public static FragmentFolderArchiveBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentFolderArchiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so bind gets the layout root; addView then needs a non-null
      // parent when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_folder_archive, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentFolderArchiveBinding bind(View rootView) {
      int id;
      // Each failed lookup breaks out of this block with id still set to the failing id; success
      // returns from inside the block.
      missingId: {
         id = R.id.back_button;
         // The result type is inferred from the variable, so a view of the wrong type with this id
         // throws ClassCastException here rather than being reported as missing.
         ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
         if (backButton == null) {
            break missingId;
         }

         id = R.id.title_text;
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.unarchive_button;
         ImageButton unarchiveButton = ViewBindings.findChildViewById(rootView, id);
         if (unarchiveButton == null) {
            break missingId;
         }

         id = R.id.delete_button;
         ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
         if (deleteButton == null) {
            break missingId;
         }

         id = R.id.recycler_view;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         // Reached only when all five children were found.
         return new FragmentFolderArchiveBinding((CoordinatorLayout) rootView, backButton, titleText, unarchiveButton, deleteButton, recyclerView);
      }
      // Runs only after a break; for example, a missing unarchive_button leaves id at
      // R.id.unarchive_button, and its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
