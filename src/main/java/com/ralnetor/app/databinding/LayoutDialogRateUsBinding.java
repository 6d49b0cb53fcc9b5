package com.ralnetor.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutDialogRateUsBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ScaleRatingBar ratingBar;

   /**
    * Two MaterialButton arguments come before the rating bar. getRoot returns the ConstraintLayout
    * passed as rootView.
    */
   public LayoutDialogRateUsBinding(ConstraintLayout rootView, MaterialButton positiveButton, MaterialButton negativeButton, ScaleRatingBar ratingBar) {
      this.rootView = rootView;
      this.ratingBar = ratingBar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
