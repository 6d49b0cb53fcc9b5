package com.ralnetor.app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root, and getRoot returns the same CoordinatorLayout given to the constructor.
 */
public final class ActivityAppBinding implements ViewBinding {
   public final CoordinatorLayout rootView;

   public ActivityAppBinding(CoordinatorLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
