/*
 * Binds a label item whose layout root is itself a MaterialTextView, so no child lookup is needed.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * Root and subtitle are separate fields; bind passes the root view as both.
 */
public final class LayoutItemLabelBinding implements ViewBinding {
  public final MaterialTextView root;

  /**
   * Text or styling set through subtitle shows on the root view too, because both fields hold one
   * object.
   */
  public final MaterialTextView subtitle;

  public LayoutItemLabelBinding(MaterialTextView root, MaterialTextView subtitle) {
    this.root = root;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemLabelBinding bind(View rootView) {
    // A null view fails here with a NullPointerException naming rootView. A non-null view of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) throw new NullPointerException("rootView");
    MaterialTextView root = (MaterialTextView) rootView;
    return new LayoutItemLabelBinding(root, root);
  }
}
