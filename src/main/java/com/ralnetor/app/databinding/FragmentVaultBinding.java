/*
 * View binding for fragment_vault: a LinearLayout root with an action button, a FrameLayout
 * container, an EpoxyRecyclerView and an included toolbar wrapped as LayoutDialogToolbarBinding.
 * bind checks the four in that order and throws naming the first one it cannot find. The toolbar's
 * own children are checked by its nested bind.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import note.colornote.notepad.reminder.app.R;

public final class FragmentVaultBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialButton actionButton;
   /**
    * container is a FrameLayout child, distinct from the LinearLayout root.
    */
   public final FrameLayout container;
   public final EpoxyRecyclerView recyclerView;
   /**
    * A nested binding rather than a View; reach the toolbar's title through toolbar.titleText.
    */
   public final LayoutDialogToolbarBinding toolbar;

   public FragmentVaultBinding(LinearLayout rootView, MaterialButton actionButton, FrameLayout container, EpoxyRecyclerView recyclerView, LayoutDialogToolbarBinding toolbar) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.container = container;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static FragmentVaultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentVaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that bind gets the layout root. A null parent with
      // attachToParent true makes addView throw.
      View root = inflater.inflate(R.layout.fragment_vault, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentVaultBinding bind(View rootView) {
      // i tracks the lookup in progress. With action_button and container present but
      // recycler_view absent, i is R.id.recycler_view when the throw runs.
      int i = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton != null) {
         i = R.id.container;
         FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
         if (container != null) {
            i = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
               i = R.id.toolbar;
               View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
               if (toolbar != null) {
                  // Binding the include can itself throw, naming the toolbar's child, if
                  // tv_dialog_title or v_head is absent, and it does so before this binding is
                  // built.
                  LayoutDialogToolbarBinding toolbarBinding = LayoutDialogToolbarBinding.bind(toolbar);
                  // A root that is not a LinearLayout throws ClassCastException here.
                  return new FragmentVaultBinding((LinearLayout) rootView, actionButton, container, recyclerView, toolbarBinding);
               }
            }
         }
      }
      // getResourceName maps the last id tried to its package:id/name form for the message.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
