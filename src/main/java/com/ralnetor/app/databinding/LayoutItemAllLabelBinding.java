package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutItemAllLabelBinding implements ViewBinding {
   public final MaterialTextView labelText;
   public final MaterialTextView root;

   /**
    * The root is itself a MaterialTextView and is stored separately from labelText.
    */
   public LayoutItemAllLabelBinding(MaterialTextView root, MaterialTextView labelText) {
      this.root = root;
      this.labelText = labelText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
