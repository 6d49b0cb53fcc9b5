package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutItemAllFoldersBinding implements ViewBinding {
   public final ImageView icon;
   public final MaterialTextView nameText;
   public final MaterialCardView root;

   /**
    * The card root is the first argument even though the fields declare it last. getRoot returns
    * that card.
    */
   public LayoutItemAllFoldersBinding(MaterialCardView root, ImageView icon, MaterialTextView nameText) {
      this.root = root;
      this.icon = icon;
      this.nameText = nameText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
