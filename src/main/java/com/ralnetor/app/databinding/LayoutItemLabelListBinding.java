/*
 * Binds a layout whose root is an EpoxyRecyclerView and exposes that same list under two fields.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemLabelListBinding implements ViewBinding {
  public final EpoxyRecyclerView root;

  /**
   * After bind this is the root instance itself, so models or adapters set through either field
   * drive one list.
   */
  public final EpoxyRecyclerView secondaryList;

  public LayoutItemLabelListBinding(EpoxyRecyclerView root, EpoxyRecyclerView secondaryList) {
    this.root = root;
    this.secondaryList = secondaryList;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemLabelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemLabelListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemLabelListBinding bind(View rootView) {
    // The null check gives a clear NullPointerException. A view that is not an EpoxyRecyclerView
    // fails at the cast instead.
    if (rootView == null) throw new NullPointerException("rootView");
    EpoxyRecyclerView root = (EpoxyRecyclerView) rootView;
    return new LayoutItemLabelListBinding(root, root);
  }
}
