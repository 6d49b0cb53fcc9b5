/*
 * View binding for activity_splash, whose whole layout is a single TextView used as the root.
 * There are no child lookups, so bind only checks for null and casts.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

public final class ActivitySplashBinding implements ViewBinding {
   public final TextView rootView;

   public ActivitySplashBinding(TextView rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the returned view is the TextView itself; it is added to
      // parent only when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivitySplashBinding bind(View rootView) {
      if (rootView == null) {
         // With nothing to look up, a null root is the only case reported by message.
         throw new NullPointerException("rootView");
      }
      // A root that is not a TextView throws ClassCastException.
      return new ActivitySplashBinding((TextView) rootView);
   }
}
