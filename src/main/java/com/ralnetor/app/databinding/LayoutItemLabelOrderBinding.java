package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a draggable label row. There is no bind method, so the caller supplies the root, handle
 * and name views.
 */
public final class LayoutItemLabelOrderBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageButton dragHandle;

  public final MaterialTextView labelName;

  public LayoutItemLabelOrderBinding(LinearLayout root, ImageButton dragHandle,
      MaterialTextView labelName) {
    this.root = root;
    this.dragHandle = dragHandle;
    this.labelName = labelName;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
