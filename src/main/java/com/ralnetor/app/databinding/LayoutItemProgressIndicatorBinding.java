package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds a LinearLayout root and its circular progress indicator. Neither is checked for null.
 */
public final class LayoutItemProgressIndicatorBinding implements ViewBinding {
  public final LinearLayout root;

  public final CircularProgressIndicator progressIndicator;

  public LayoutItemProgressIndicatorBinding(LinearLayout root,
      CircularProgressIndicator progressIndicator) {
    this.root = root;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
