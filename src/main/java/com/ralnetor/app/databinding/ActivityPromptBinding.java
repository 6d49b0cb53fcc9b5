/*
 * View binding for activity_prompt: a LinearLayout root with one required TextView, prompt_text.
 * inflate builds the tree and delegates to bind. bind looks the text view up and throws with its
 * resource name when it is absent.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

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

   public static ActivityPromptBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that bind gets the layout root; attaching, when asked for, is
      // done by hand below.
      View root = inflater.inflate(R.layout.activity_prompt, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityPromptBinding bind(View rootView) {
      // i holds the id being searched for, so the error path can name it.
      int i = R.id.prompt_text;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id.
      TextView promptText = (TextView) ViewBindings.findChildViewById(rootView, R.id.prompt_text);
      if (promptText != null) {
         // The cast throws ClassCastException if the root is not a LinearLayout.
         return new ActivityPromptBinding((LinearLayout) rootView, promptText);
      }
      // getResourceName turns the numeric id into its package:id/prompt_text form for the message.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
