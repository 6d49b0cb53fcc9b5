/*
 * Binds a layout that is a single ImageButton, exposed under both fields.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemNewLabelBinding implements ViewBinding {
  public final ImageButton root;

  /**
   * This is the root instance, so a listener or drawable set through either field affects the same
   * button.
   */
  public final ImageButton button;

  public LayoutItemNewLabelBinding(ImageButton root, ImageButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemNewLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemNewLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_new_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemNewLabelBinding bind(View rootView) {
    // A null view fails with a NullPointerException naming rootView. A view that is not an
    // ImageButton fails at the cast.
    if (rootView == null) throw new NullPointerException("rootView");
    ImageButton root = (ImageButton) rootView;
    return new LayoutItemNewLabelBinding(root, root);
  }
}
