/*
 * Binds a LinearLayout row holding two TextViews found by ID. It is created by the inflate
 * overloads or by bind on an existing view. bind uses a labeled block so that any failed lookup
 * jumps to one shared error path.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * A folder row of the folder-list widget: its title and its count of notes.
 */
public final class WidgetFolderItemBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView tvFolderTitle;
   public final TextView tvFolderNotesCount;

   public WidgetFolderItemBinding(LinearLayout rootView, TextView tvFolderTitle, TextView tvFolderNotesCount) {
      this.rootView = rootView;
      this.tvFolderTitle = tvFolderTitle;
      this.tvFolderNotesCount = tvFolderNotesCount;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static WidgetFolderItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static WidgetFolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false so the parent only shapes layout params; addView attaches when
      // requested.
      View root = inflater.inflate(R.layout.widget_folder_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static WidgetFolderItemBinding bind(View rootView) {
      int i;
      // Each break leaves the block with i set to the ID just searched, skipping the return. For
      // example, if tv_folder_title is found but tv_folder_notes_count is not, control reaches the
      // error code with i equal to R.id.tv_folder_notes_count.
      missingId: {
         i = R.id.tv_folder_title;
         TextView tvFolderTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
         if (tvFolderTitle == null) {
            break missingId;
         }
         i = R.id.tv_folder_notes_count;
         TextView tvFolderNotesCount = (TextView) ViewBindings.findChildViewById(rootView, i);
         if (tvFolderNotesCount == null) {
            break missingId;
         }
         // The root is cast only once both text views exist. A root that is not a LinearLayout
         // throws ClassCastException instead of the missing-view error.
         return new WidgetFolderItemBinding((LinearLayout) rootView, tvFolderTitle, tvFolderNotesCount);
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
