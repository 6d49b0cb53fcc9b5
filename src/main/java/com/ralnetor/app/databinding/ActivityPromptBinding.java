package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and the prompt text view. getRoot returns the LinearLayout passed as rootView.
 */
public final class ActivityPromptBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView promptText;

   public ActivityPromptBinding(LinearLayout rootView, TextView promptText) {
      this.rootView = rootView;
      this.promptText = promptText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
