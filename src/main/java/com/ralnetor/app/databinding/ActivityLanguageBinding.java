/*
 * Holds typed references to the language screen's views: a frame for a native ad, the start button
 * and a recycler view. inflate builds the layout and passes its root to bind, which checks each
 * required child in turn. A missing child raises a NullPointerException naming its id; otherwise a
 * complete binding is returned.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import note.colornote.notepad.reminder.app.R;

public final class ActivityLanguageBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final FrameLayout adNative;
   public final MaterialButton buttonStart;
   /**
    * The same object as rootView, because bind casts the root itself into this field instead of
    * looking up a child.
    */
   public final LinearLayout layoutParent;
   public final RecyclerView recyclerView;

   public ActivityLanguageBinding(LinearLayout rootView, FrameLayout adNative, MaterialButton buttonStart, LinearLayout layoutParent, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.adNative = adNative;
      this.buttonStart = buttonStart;
      this.layoutParent = layoutParent;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and no attaching.
    */
   public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so bind receives the layout's root; when attachToParent is true,
      // parent must be non-null for addView.
      View root = inflater.inflate(R.layout.activity_language, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityLanguageBinding bind(View rootView) {
      // i holds the id being looked up, so the message below names the first child that was not
      // found; later ids are not checked.
      int i = R.id.ad_native;
      FrameLayout adNative = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_native);
      if (adNative != null) {
         i = R.id.button_start;
         MaterialButton buttonStart = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_start);
         if (buttonStart != null) {
            // Not a lookup and never null; a root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout layoutParent = (LinearLayout) rootView;
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
               // layoutParent is passed twice, as the root and as its own field.
               return new ActivityLanguageBinding(layoutParent, adNative, buttonStart, layoutParent, recyclerView);
            }
         }
      }
      // Reached only after a null lookup; the resource name of the id in i goes into the exception
      // text.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
