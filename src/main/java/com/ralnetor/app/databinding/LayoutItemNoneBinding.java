package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout and has no child views.
 */
public final class LayoutItemNoneBinding implements ViewBinding {
  public final LinearLayout root;

  public LayoutItemNoneBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
