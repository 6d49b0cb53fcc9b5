/*
 * Holds typed references to the views of the app-permission layout, so callers reach its continue
 * button, two switches, terms check box and status text without looking them up again. The inflate
 * methods build the view tree and pass its root to bind; bind can also be called directly on a
 * tree that is already inflated. bind looks up each required child by id in a fixed order. It
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

public final class ActivityAppPermissionBinding implements ViewBinding {
   /**
    * The layout's top-level view, which getRoot returns; bind casts the root to LinearLayout, so a
    * root of another type fails with ClassCastException.
    */
   public final LinearLayout rootView;
   public final MaterialButton buttonContinue;
   public final MaterialSwitch isOverlay;
   public final MaterialSwitch isPhoneState;
   public final MaterialCheckBox isTermsAgree;
   public final MaterialTextView textState;

   public ActivityAppPermissionBinding(LinearLayout rootView, MaterialButton buttonContinue, MaterialSwitch isOverlay, MaterialSwitch isPhoneState, MaterialCheckBox isTermsAgree, MaterialTextView textState) {
      this.rootView = rootView;
      this.buttonContinue = buttonContinue;
      this.isOverlay = isOverlay;
      this.isPhoneState = isPhoneState;
      this.isTermsAgree = isTermsAgree;
      this.textState = textState;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and without attaching, so the root takes no layout params from a
    * parent.
    */
   public static ActivityAppPermissionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityAppPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passes false even when attaching, so inflate returns the layout's own root rather than the
      // parent; a given parent still supplies layout params. addView then attaches the root, which
      // needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.activity_app_permission, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityAppPermissionBinding bind(View rootView) {
      // i always holds the id being looked up, so a failed lookup leaves the failing id here for
      // the message below. For example, if is_overlay is missing, i is R.id.is_overlay and the
      // later ids are never checked.
      int i = R.id.button_continue;
      MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_continue);
      if (buttonContinue != null) {
         i = R.id.is_overlay;
         MaterialSwitch isOverlay = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.is_overlay);
         if (isOverlay != null) {
            i = R.id.is_phone_state;
            MaterialSwitch isPhoneState = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.is_phone_state);
            if (isPhoneState != null) {
               i = R.id.is_terms_agree;
               MaterialCheckBox isTermsAgree = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.is_terms_agree);
               if (isTermsAgree != null) {
                  i = R.id.text_state;
                  MaterialTextView textState = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.text_state);
                  if (textState != null) {
                     return new ActivityAppPermissionBinding((LinearLayout) rootView, buttonContinue, isOverlay, isPhoneState, isTermsAgree, textState);
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id in i into its full
      // resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
