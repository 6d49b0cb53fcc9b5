/*
 * Binds a layout that is a single RadioButton, exposed as both root and colorOption.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemNotoColorBinding implements ViewBinding {
  public final RadioButton root;

  /**
   * The same RadioButton as root, so checked state or listeners set through either field act on
   * one view.
   */
  public final RadioButton colorOption;

  public LayoutItemNotoColorBinding(RadioButton root, RadioButton colorOption) {
    this.root = root;
    this.colorOption = colorOption;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemNotoColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemNotoColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_noto_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemNotoColorBinding bind(View rootView) {
    // Null is rejected with a NullPointerException naming rootView. A non-RadioButton view throws
    // ClassCastException at the cast.
    if (rootView == null) throw new NullPointerException("rootView");
    RadioButton root = (RadioButton) rootView;
    return new LayoutItemNotoColorBinding(root, root);
  }
}
