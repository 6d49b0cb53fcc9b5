/*
 * Binds a layout that is a single MaterialTextView, exposed as both root and labelText.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemNoteLabelBinding implements ViewBinding {
  public final MaterialTextView root;

  /**
   * bind sets this to the root instance, so text written here changes the root view.
   */
  public final MaterialTextView labelText;

  public LayoutItemNoteLabelBinding(MaterialTextView root, MaterialTextView labelText) {
    this.root = root;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemNoteLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemNoteLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_note_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemNoteLabelBinding bind(View rootView) {
    // A null view gets a NullPointerException naming rootView. A view of another type fails at the
    // MaterialTextView cast.
    if (rootView == null) throw new NullPointerException("rootView");
    MaterialTextView root = (MaterialTextView) rootView;
    return new LayoutItemNoteLabelBinding(root, root);
  }
}
