package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

/**
 * Root and button are both ImageButton, and callers supply both.
 */
public final class LayoutItemNewLabelBinding implements ViewBinding {
  public final ImageButton root;

  public final ImageButton button;

  public LayoutItemNewLabelBinding(ImageButton root, ImageButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
