/*
 * View binding for layout_dialog_rate_us: a ConstraintLayout root with positive and negative
 * MaterialButtons and a ScaleRatingBar. bind looks them up in that order and throws naming the
 * first one missing.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

import note.colornote.notepad.reminder.app.R;

public final class LayoutDialogRateUsBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MaterialButton positiveButton;
   public final MaterialButton negativeButton;
   public final ScaleRatingBar ratingBar;

   /**
    * positiveButton and negativeButton share a type, so swapping them in a call compiles but swaps
    * their roles.
    */
   public LayoutDialogRateUsBinding(ConstraintLayout rootView, MaterialButton positiveButton, MaterialButton negativeButton, ScaleRatingBar ratingBar) {
      this.rootView = rootView;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.ratingBar = ratingBar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogRateUsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutDialogRateUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that bind receives the layout root; with attachToParent true,
      // parent must be non-null.
      View root = inflater.inflate(R.layout.layout_dialog_rate_us, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogRateUsBinding bind(View rootView) {
      // i follows the lookup. If positive_button exists but negative_button does not, i is
      // R.id.negative_button when the error is built.
      int i = R.id.positive_button;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.positive_button);
      if (positiveButton != null) {
         i = R.id.negative_button;
         MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.negative_button);
         if (negativeButton != null) {
            i = R.id.rating_bar;
            // The rating_bar view must be a ScaleRatingBar, or the cast throws ClassCastException
            // instead of the missing-view error.
            ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, R.id.rating_bar);
            if (ratingBar != null) {
               // A root that is not a ConstraintLayout fails here with ClassCastException.
               return new LayoutDialogRateUsBinding((ConstraintLayout) rootView, positiveButton, negativeButton, ratingBar);
            }
         }
      }
      // Reached from either failed check. getResourceName gives the package:id/name of the id held
      // in i.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
