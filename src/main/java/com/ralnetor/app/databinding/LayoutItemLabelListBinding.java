package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Root and secondaryList are both EpoxyRecyclerView, and callers pass both in.
 */
public final class LayoutItemLabelListBinding implements ViewBinding {
  public final EpoxyRecyclerView root;

  public final EpoxyRecyclerView secondaryList;

  public LayoutItemLabelListBinding(EpoxyRecyclerView root, EpoxyRecyclerView secondaryList) {
    this.root = root;
    this.secondaryList = secondaryList;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
