/*
 * Holds typed references to the views of the new-folder layout, so callers use fields instead of
 * looking views up by ID. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up seven child views by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that view. A binding returned by bind therefore has
 * every field non-null.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * The new-folder screen: title, parent folder, colour and save.
 */
public final class FragmentNewFolderBinding implements ViewBinding {
   /**
    * bind casts the layout root to LinearLayout, so a layout whose root is another type fails
    * there with ClassCastException before any field is set.
    */
   public final LinearLayout rootView;
   public final ImageButton closeButton;
   public final MaterialTextView titleText;
   public final NestedScrollView scrollView;
   public final TextInputEditText titleEditText;
   public final MaterialButton parentFolderButton;
   public final EpoxyRecyclerView colorsList;
   public final MaterialButton saveButton;

   public FragmentNewFolderBinding(LinearLayout rootView, ImageButton closeButton, MaterialTextView titleText, NestedScrollView scrollView, TextInputEditText titleEditText, MaterialButton parentFolderButton, EpoxyRecyclerView colorsList, MaterialButton saveButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.scrollView = scrollView;
      this.titleEditText = titleEditText;
      this.parentFolderButton = parentFolderButton;
      this.colorsList = colorsList;
      this.saveButton = saveButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, the inflater has no container to build the root's layout params from, and
    * nothing is attached.
    */
   public static FragmentNewFolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent goes to the inflater only to supply layout params, since attachToRoot is false.
    * The root is added here only when attachToParent is true, and then parent must be non-null or
    * addView throws NullPointerException.
    */
   public static FragmentNewFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_new_folder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentNewFolderBinding bind(View rootView) {
      int id;
      // Each step writes its ID into id before searching, so a break leaves id naming the first
      // view not found. For example, if close_button and title_text are found but scroll_view is
      // not, the block exits with id equal to R.id.scroll_view and the later four lookups never
      // run.
      missingId: {
         id = R.id.close_button;
         // findChildViewById searches below rootView, and its generic result is assigned to the
         // declared type. A view with this ID but another class therefore fails with
         // ClassCastException rather than reaching the null check.
         ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
         if (closeButton == null) {
            break missingId;
         }

         id = R.id.title_text;
         MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.scroll_view;
         NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }

         id = R.id.title_edit_text;
         TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
         if (titleEditText == null) {
            break missingId;
         }

         id = R.id.parent_folder_button;
         MaterialButton parentFolderButton = ViewBindings.findChildViewById(rootView, id);
         if (parentFolderButton == null) {
            break missingId;
         }

         id = R.id.colors_list;
         EpoxyRecyclerView colorsList = ViewBindings.findChildViewById(rootView, id);
         if (colorsList == null) {
            break missingId;
         }

         id = R.id.save_button;
         MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
         if (saveButton == null) {
            break missingId;
         }

         return new FragmentNewFolderBinding((LinearLayout) rootView, closeButton, titleText, scrollView, titleEditText, parentFolderButton, colorsList, saveButton);
      }
      // Reached only through a break. getResourceName turns the recorded ID into its resource
      // name, so the message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
