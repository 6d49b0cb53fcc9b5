/*
 * View binding for layout_item_all_label, whose entire layout is one MaterialTextView. That view
 * is both the root and labelText, so bind has no child lookups.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemAllLabelBinding implements ViewBinding {
   public final MaterialTextView labelText;
   /**
    * The same view as labelText, returned by getRoot.
    */
   public final MaterialTextView root;

   public LayoutItemAllLabelBinding(MaterialTextView root, MaterialTextView labelText) {
      this.root = root;
      this.labelText = labelText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static LayoutItemAllLabelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutItemAllLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that bind gets the text view itself; a null parent with
      // attachToParent true makes addView throw.
      View root = inflater.inflate(R.layout.layout_item_all_label, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutItemAllLabelBinding bind(View rootView) {
      // A null root fails with a NullPointerException naming rootView rather than a missing id.
      if (rootView == null) throw new NullPointerException("rootView");
      MaterialTextView root = (MaterialTextView) rootView;
      // Passing root twice makes labelText and getRoot refer to one view. A root that is not a
      // MaterialTextView throws ClassCastException at the cast above.
      return new LayoutItemAllLabelBinding(root, root);
   }
}
