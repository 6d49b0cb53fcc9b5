/*
 * Binds a layout that is one MaterialTextView, handed out as both fields.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * Root and messageText are both MaterialTextView.
 */
public final class LayoutItemPlaceholderBinding implements ViewBinding {
  public final MaterialTextView root;

  /**
   * bind fills this with the root itself, so setting its text sets the root's text.
   */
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

  public static LayoutItemPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemPlaceholderBinding bind(View rootView) {
    // The null check comes first and yields a NullPointerException naming rootView. Any other view
    // type fails when cast to MaterialTextView.
    if (rootView == null) throw new NullPointerException("rootView");
    MaterialTextView root = (MaterialTextView) rootView;
    return new LayoutItemPlaceholderBinding(root, root);
  }
}
