package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class LayoutDialogSelectFolderBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final EpoxyRecyclerView list;
   public final LayoutDialogToolbarBinding toolbar;

   /**
    * A list plus a nested toolbar binding under a LinearLayout root, the same shape as the other
    * list dialogs.
    */
   public LayoutDialogSelectFolderBinding(LinearLayout rootView, EpoxyRecyclerView list, LayoutDialogToolbarBinding toolbar) {
      this.rootView = rootView;
      this.list = list;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
