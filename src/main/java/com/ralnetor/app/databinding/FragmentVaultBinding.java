package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class FragmentVaultBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final FrameLayout container;
   public final EpoxyRecyclerView recyclerView;
   public final LayoutDialogToolbarBinding toolbar;

   /**
    * The argument order is actionButton, container, recyclerView, then toolbar. toolbar is a
    * nested binding reached through its own fields.
    */
   public FragmentVaultBinding(LinearLayout rootView, MaterialButton actionButton, FrameLayout container, EpoxyRecyclerView recyclerView, LayoutDialogToolbarBinding toolbar) {
      this.rootView = rootView;
      this.container = container;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
