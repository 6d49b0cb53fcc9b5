/*
 * View binding for layout_item_all_folders: a MaterialCardView root containing an icon ImageView
 * and a name MaterialTextView. bind finds icon, then name_text, and throws naming the first one
 * missing.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemAllFoldersBinding implements ViewBinding {
   public final ImageView icon;
   public final MaterialTextView nameText;
   /**
    * The card root returned by getRoot; bind casts the inflated root to MaterialCardView.
    */
   public final MaterialCardView root;

   public LayoutItemAllFoldersBinding(MaterialCardView root, ImageView icon, MaterialTextView nameText) {
      this.root = root;
      this.icon = icon;
      this.nameText = nameText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static LayoutItemAllFoldersBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutItemAllFoldersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that bind receives the card itself; a null parent with
      // attachToParent true makes addView throw.
      View root = inflater.inflate(R.layout.layout_item_all_folders, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutItemAllFoldersBinding bind(View rootView) {
      // i follows the lookup. With icon present and name_text absent, the message names name_text.
      int i = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon != null) {
         i = R.id.name_text;
         MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.name_text);
         if (nameText != null) {
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new LayoutItemAllFoldersBinding((MaterialCardView) rootView, icon, nameText);
         }
      }
      // getResourceName turns the stored id into its package:id/name form.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
