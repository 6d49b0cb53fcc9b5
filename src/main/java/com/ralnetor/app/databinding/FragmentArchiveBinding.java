package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The toolbar is itself a nested binding, so its title and divider are reached through toolbar
 * rather than directly.
 */
public final class FragmentArchiveBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final EpoxyRecyclerView list;
   public final LayoutDialogToolbarBinding toolbar;

   public FragmentArchiveBinding(LinearLayout rootView, EpoxyRecyclerView list, LayoutDialogToolbarBinding toolbar) {
      this.rootView = rootView;
      this.list = list;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
