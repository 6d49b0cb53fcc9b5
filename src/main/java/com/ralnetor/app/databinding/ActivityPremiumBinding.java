/*
 * Holds typed references to the premium screen's views: the continue, close and restore buttons
 * and three plan views. inflate builds the layout and passes its root to bind, which looks up the
 * six children in order. bind returns a binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import note.colornote.notepad.reminder.app.R;

/**
 * The premium screen: three plan views, one of them selected, the continue button, and the close
 * and restore buttons.
 */
public final class ActivityPremiumBinding implements ViewBinding {
   /**
    * The layout's top-level view, returned by getRoot; bind casts the root to LinearLayout without
    * a lookup.
    */
   public final LinearLayout rootView;
   public final MaterialButton continueButton;
   /**
    * Kept as plain View: bind does not cast the plan views, so any view type with the right id is
    * accepted.
    */
   public final View firstPlanView;
   public final View secondPlanView;
   public final View thirdPlanView;
   public final MaterialButton closeButton;
   public final MaterialButton restoreButton;

   public ActivityPremiumBinding(LinearLayout rootView, MaterialButton continueButton, View firstPlanView, View secondPlanView, View thirdPlanView, MaterialButton closeButton, MaterialButton restoreButton) {
      this.rootView = rootView;
      this.continueButton = continueButton;
      this.firstPlanView = firstPlanView;
      this.secondPlanView = secondPlanView;
      this.thirdPlanView = thirdPlanView;
      this.closeButton = closeButton;
      this.restoreButton = restoreButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates without a parent and without attaching.
    */
   public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout root; parent must be non-null
      // when attachToParent is true because addView is called on it.
      View root = inflater.inflate(R.layout.activity_premium, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityPremiumBinding bind(View rootView) {
      // i always holds the id being looked up, so after a null result it names the missing view;
      // ids after it are not checked.
      int i = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.continue_button);
      if (continueButton != null) {
         i = R.id.first_plan_view;
         // No cast here, so only a missing view can fail this step, never a type mismatch.
         View firstPlanView = ViewBindings.findChildViewById(rootView, R.id.first_plan_view);
         if (firstPlanView != null) {
            i = R.id.second_plan_view;
            View secondPlanView = ViewBindings.findChildViewById(rootView, R.id.second_plan_view);
            if (secondPlanView != null) {
               i = R.id.third_plan_view;
               View thirdPlanView = ViewBindings.findChildViewById(rootView, R.id.third_plan_view);
               if (thirdPlanView != null) {
                  i = R.id.close_button;
                  MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
                  if (closeButton != null) {
                     i = R.id.restore_button;
                     MaterialButton restoreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.restore_button);
                     if (restoreButton != null) {
                        // Reached only when all six lookups returned non-null views.
                        return new ActivityPremiumBinding((LinearLayout) rootView, continueButton, firstPlanView, secondPlanView, thirdPlanView, closeButton, restoreButton);
                     }
                  }
               }
            }
         }
      }
      // Reached only after a null lookup; the id left in i is turned into its full resource name
      // for the exception.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
