/*
 * Binds a row made of a LinearLayout with an ImageButton and a text view found by ID. It is built
 * either by inflating its layout or from an existing view. bind checks the button first, then the
 * text, and casts the root last.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * Holds a draggable label row: the root, handle and name views.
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

  public static LayoutItemLabelOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemLabelOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attach false keeps layout params from the parent without attaching. The addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.layout_item_label_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemLabelOrderBinding bind(View rootView) {
    // i is set to each ID before its search, so the exception reports the first child not found.
    // For example, with drag_handle present and label_name absent, the message ends with the
    // resource name of label_name.
    int i = R.id.drag_handle;
    ImageButton dragHandle = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.drag_handle);
    if (dragHandle != null) {
      i = R.id.label_name;
      MaterialTextView labelName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_name);
      if (labelName != null) {
        // The LinearLayout cast runs only after both children are found, so a wrong root type
        // shows up as ClassCastException here.
        return new LayoutItemLabelOrderBinding((LinearLayout) rootView, dragHandle, labelName);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
