/*
 * View binding for the activity_app layout, whose CoordinatorLayout root has no other bound views.
 * inflate creates the tree and passes its root to bind, which only checks for null and casts.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

public final class ActivityAppBinding implements ViewBinding {
   public final CoordinatorLayout rootView;

   public ActivityAppBinding(CoordinatorLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ActivityAppBinding inflate(LayoutInflater inflater) {
      // With no parent, layout params set on the root in XML are not resolved against a container.
      return inflate(inflater, null, false);
   }

   public static ActivityAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so that bind receives the layout root rather than the
      // parent. When attachToParent is true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.activity_app, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityAppBinding bind(View rootView) {
      if (rootView == null) throw new NullPointerException("rootView");
      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivityAppBinding((CoordinatorLayout) rootView);
   }
}
