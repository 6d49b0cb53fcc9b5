package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

/**
 * Root and colorOption are both RadioButton, supplied by the caller.
 */
public final class LayoutItemNotoColorBinding implements ViewBinding {
  public final RadioButton root;

  public final RadioButton colorOption;

  public LayoutItemNotoColorBinding(RadioButton root, RadioButton colorOption) {
    this.root = root;
    this.colorOption = colorOption;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
