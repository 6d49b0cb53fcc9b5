package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Root and messageText are both MaterialTextView. There is no bind method, so callers build it
 * directly.
 */
public final class LayoutItemPlaceholderBinding implements ViewBinding {
  public final MaterialTextView root;

  public final MaterialTextView messageText;

  public LayoutItemPlaceholderBinding(
      MaterialTextView root,
      MaterialTextView messageText) {
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
