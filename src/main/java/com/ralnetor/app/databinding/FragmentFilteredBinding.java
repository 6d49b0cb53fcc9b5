/*
 * Holds typed references to the filtered notes screen: bottom bar, delete, expand, folders,
 * navigation and search buttons, a search field, a title and an Epoxy recycler view. inflate
 * builds the layout and passes its root to bind, which looks up the nine children in a fixed
 * order. bind returns a binding only when every child is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * The filtered notes screen. Callers show snackbars on the root and read it as a
 * CoordinatorLayout.
 */
public final class FragmentFilteredBinding implements ViewBinding {
   /**
    * The layout's top-level view, returned by getRoot; bind casts the root to CoordinatorLayout,
    * so another root type fails with ClassCastException.
    */
   public final CoordinatorLayout root;
   public final LinearLayout bottomBar;
   public final ImageButton deleteButton;
   public final ImageButton expandButton;
   public final ImageButton foldersButton;
   public final ImageButton navigationButton;
   public final EpoxyRecyclerView recyclerView;
   public final ImageButton searchButton;
   public final EditText searchEditText;
   public final MaterialTextView titleText;

   /**
    * Stores the given views as they are, with no null checks; bind is the path that ensures they
    * are present.
    */
   public FragmentFilteredBinding(CoordinatorLayout root, LinearLayout bottomBar, ImageButton deleteButton,
         ImageButton expandButton, ImageButton foldersButton, ImageButton navigationButton,
         EpoxyRecyclerView recyclerView, ImageButton searchButton, EditText searchEditText,
         MaterialTextView titleText) {
      this.root = root;
      this.bottomBar = bottomBar;
      this.deleteButton = deleteButton;
      this.expandButton = expandButton;
      this.foldersButton = foldersButton;
      this.navigationButton = navigationButton;
      this.recyclerView = recyclerView;
      this.searchButton = searchButton;
      this.searchEditText = searchEditText;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Same as inflating with a null parent and attachToParent false.
    */
   public static FragmentFilteredBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentFilteredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the layout root as the returned view for bind; when attachToParent is
      // true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.fragment_filtered, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentFilteredBinding bind(View rootView) {
      // id holds the id of the lookup in progress and is read after the block to name the missing
      // view.
      int id;
      // Each null lookup breaks to the throw below; full success returns from inside the block, so
      // the code after it runs only on failure.
      missingId: {
         id = R.id.bottom_bar;
         // There is no explicit cast: the generic result type is taken from the variable, so a
         // view of the wrong type fails with ClassCastException at this assignment.
         LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
         if (bottomBar == null) {
            break missingId;
         }
         id = R.id.delete_button;
         ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
         if (deleteButton == null) {
            break missingId;
         }
         id = R.id.expand_button;
         ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
         if (expandButton == null) {
            break missingId;
         }
         id = R.id.folders_button;
         ImageButton foldersButton = ViewBindings.findChildViewById(rootView, id);
         if (foldersButton == null) {
            break missingId;
         }
         id = R.id.navigation_button;
         ImageButton navigationButton = ViewBindings.findChildViewById(rootView, id);
         if (navigationButton == null) {
            break missingId;
         }
         id = R.id.recycler_view;
         EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }
         id = R.id.search_button;
         ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
         if (searchButton == null) {
            break missingId;
         }
         id = R.id.search_edit_text;
         EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
         if (searchEditText == null) {
            break missingId;
         }
         id = R.id.title_text;
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         // Reached only after all nine lookups succeed.
         return new FragmentFilteredBinding((CoordinatorLayout) rootView, bottomBar, deleteButton,
               expandButton, foldersButton, navigationButton, recyclerView, searchButton,
               searchEditText, titleText);
      }
      // For example, if search_edit_text is absent, id is R.id.search_edit_text, and title_text is
      // never checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
