/*
 * Binds a layout whose root is a LinearLayout, with no child views referenced.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemNoneBinding implements ViewBinding {
  public final LinearLayout root;

  public LayoutItemNoneBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemNoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemNoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the view joins the parent solely through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemNoneBinding bind(View rootView) {
    // A null view is rejected before the cast. A non-LinearLayout root throws ClassCastException.
    if (rootView == null) throw new NullPointerException("rootView");
    return new LayoutItemNoneBinding((LinearLayout) rootView);
  }
}
