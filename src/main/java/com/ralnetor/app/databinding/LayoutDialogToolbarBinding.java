/*
 * View binding for the layout_dialog_toolbar include that the archive, vault, folder, label,
 * undo-redo and note-selection bindings wrap. Its LinearLayout root serves as both root and
 * container, with a required title text and divider view. bind fails with the missing child's
 * resource name, so callers that bind an included toolbar report the toolbar's child, not their
 * own id.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutDialogToolbarBinding implements ViewBinding {
   public final LinearLayout root;
   /**
    * The same object as root, because bind passes the layout for both.
    */
   public final LinearLayout container;
   public final MaterialTextView titleText;
   /**
    * A plain View found under v_head.
    */
   public final View divider;

   public LayoutDialogToolbarBinding(LinearLayout root, LinearLayout container, MaterialTextView titleText, View divider) {
      this.root = root;
      this.divider = divider;
      this.container = container;
      this.titleText = titleText;
   }

   public static LayoutDialogToolbarBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutDialogToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_dialog_toolbar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogToolbarBinding bind(View view) {
      // The cast runs before any lookup, so a view that is not a LinearLayout throws
      // ClassCastException even when its children are present.
      LinearLayout layout = (LinearLayout) view;
      // Holds the id of the first required child that could not be found
      int missingId = R.id.tv_dialog_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
      if (titleText != null) {
         // A toolbar that has a title but no v_head leaves R.id.v_head here for the message.
         missingId = R.id.v_head;
         View divider = ViewBindings.findChildViewById(view, R.id.v_head);
         if (divider != null) {
            // layout is passed twice because the root itself is the container.
            return new LayoutDialogToolbarBinding(layout, layout, titleText, divider);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
