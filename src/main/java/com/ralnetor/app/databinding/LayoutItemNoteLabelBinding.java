package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Root and labelText are both MaterialTextView, and callers pass both.
 */
public final class LayoutItemNoteLabelBinding implements ViewBinding {
  public final MaterialTextView root;

  public final MaterialTextView labelText;

  public LayoutItemNoteLabelBinding(MaterialTextView root, MaterialTextView labelText) {
    this.root = root;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
