/*
 * Holds typed references to a folder screen's views: title and search controls, view, more and
 * archive buttons, a selection bar with its three buttons, the notes recycler view and the add
 * button. inflate builds the layout and hands its root to bind. bind looks up thirteen children in
 * a fixed order and stops at the first one that is absent. It then throws a NullPointerException
 * naming that id; otherwise it returns a binding whose fields are all non-null.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * A folder's screen: its notes list and the search toggle.
 */
public final class FragmentFolderBinding implements ViewBinding {
   /**
    * The layout's top-level view, returned by getRoot; bind casts it to LinearLayout rather than
    * looking it up.
    */
   public final LinearLayout rootView;
   public final MaterialTextView titleText;
   public final MaterialButton searchButton;
   public final ImageButton viewButton;
   public final ImageButton moreButton;
   public final ImageButton archiveButton;
   /**
    * Looked up by R.id.til_search, not by an id matching the field name; the layout must keep that
    * id.
    */
   public final TextInputLayout searchInputLayout;
   public final TextInputEditText searchEditText;
   /**
    * The selection bar and its three buttons are required like every other field, so the layout
    * must contain them.
    */
   public final LinearLayout selectionBar;
   public final MaterialButton selectAllButton;
   public final MaterialButton clearSelectionButton;
   public final MaterialButton selectionActionsButton;
   public final RecyclerView recyclerView;
   public final FloatingActionButton addButton;

   /**
    * Stores each reference without checks; bind is the path that guarantees they are non-null.
    */
   public FragmentFolderBinding(LinearLayout rootView, MaterialTextView titleText, MaterialButton searchButton, ImageButton viewButton, ImageButton moreButton, ImageButton archiveButton, TextInputLayout searchInputLayout, TextInputEditText searchEditText, LinearLayout selectionBar, MaterialButton selectAllButton, MaterialButton clearSelectionButton, MaterialButton selectionActionsButton, RecyclerView recyclerView, FloatingActionButton addButton) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.searchButton = searchButton;
      this.viewButton = viewButton;
      this.moreButton = moreButton;
      this.archiveButton = archiveButton;
      this.searchInputLayout = searchInputLayout;
      this.searchEditText = searchEditText;
      this.selectionBar = selectionBar;
      this.selectAllButton = selectAllButton;
      this.clearSelectionButton = clearSelectionButton;
      this.selectionActionsButton = selectionActionsButton;
      this.recyclerView = recyclerView;
      this.addButton = addButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with a null parent and attachToParent false.
    */
   public static FragmentFolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the layout root, not the parent, reaches bind; parent must be
      // non-null when attachToParent is true, because addView is called on it.
      View root = inflater.inflate(R.layout.fragment_folder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentFolderBinding bind(View rootView) {
      int id;
      // A null lookup breaks to the throw below with id naming the failing view; full success
      // returns inside the block, so the code after it is the failure path.
      missingId: {
         id = R.id.title_text;
         // The variable's type fixes the generic result, so a view of another type with this id
         // fails with ClassCastException instead of being reported missing.
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.search_button;
         MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
         if (searchButton == null) {
            break missingId;
         }

         id = R.id.view_button;
         ImageButton viewButton = ViewBindings.findChildViewById(rootView, id);
         if (viewButton == null) {
            break missingId;
         }

         id = R.id.more_button;
         ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
         if (moreButton == null) {
            break missingId;
         }

         id = R.id.archive_button;
         ImageButton archiveButton = ViewBindings.findChildViewById(rootView, id);
         if (archiveButton == null) {
            break missingId;
         }

         id = R.id.til_search;
         TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
         if (searchInputLayout == null) {
            break missingId;
         }

         id = R.id.search_edit_text;
         TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
         if (searchEditText == null) {
            break missingId;
         }

         id = R.id.selection_bar;
         LinearLayout selectionBar = ViewBindings.findChildViewById(rootView, id);
         if (selectionBar == null) {
            break missingId;
         }

         id = R.id.select_all_button;
         MaterialButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
         if (selectAllButton == null) {
            break missingId;
         }

         id = R.id.clear_selection_button;
         MaterialButton clearSelectionButton = ViewBindings.findChildViewById(rootView, id);
         if (clearSelectionButton == null) {
            break missingId;
         }

         id = R.id.selection_actions_button;
         MaterialButton selectionActionsButton = ViewBindings.findChildViewById(rootView, id);
         if (selectionActionsButton == null) {
            break missingId;
         }

         id = R.id.recycler_view;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.add_button;
         FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
         if (addButton == null) {
            break missingId;
         }

         // Reached only after all thirteen lookups succeed.
         return new FragmentFolderBinding((LinearLayout) rootView, titleText, searchButton, viewButton, moreButton, archiveButton, searchInputLayout, searchEditText, selectionBar, selectAllButton, clearSelectionButton, selectionActionsButton, recyclerView, addButton);
      }
      // For example, if selection_bar is absent, id is R.id.selection_bar here, and the buttons
      // after it in the order are never looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
