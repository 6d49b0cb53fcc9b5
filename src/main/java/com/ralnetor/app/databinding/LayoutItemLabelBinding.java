package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Root and subtitle are separate fields with no bind method, so callers supply both.
 */
public final class LayoutItemLabelBinding implements ViewBinding {
  public final MaterialTextView root;

  public final MaterialTextView subtitle;

  public LayoutItemLabelBinding(MaterialTextView root, MaterialTextView subtitle) {
    this.root = root;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
