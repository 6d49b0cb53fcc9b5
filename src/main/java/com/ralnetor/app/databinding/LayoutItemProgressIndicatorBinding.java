/*
 * Binds a LinearLayout holding a CircularProgressIndicator. It is reached through the inflate
 * overloads or bind on an existing view. bind finds the indicator among the root's descendants
 * before casting the root.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemProgressIndicatorBinding implements ViewBinding {
  public final LinearLayout root;

  public final CircularProgressIndicator progressIndicator;

  public LayoutItemProgressIndicatorBinding(LinearLayout root,
      CircularProgressIndicator progressIndicator) {
    this.root = root;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemProgressIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemProgressIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false keeps the parent's layout params without attaching. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemProgressIndicatorBinding bind(View rootView) {
    // With only one child to find, i never changes, but it still feeds the missing-view message if
    // progress_indicator is absent.
    int i = R.id.progress_indicator;
    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
    if (progressIndicator != null) {
      // The cast runs only when the indicator exists, so a non-LinearLayout root throws
      // ClassCastException here.
      return new LayoutItemProgressIndicatorBinding((LinearLayout) rootView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
