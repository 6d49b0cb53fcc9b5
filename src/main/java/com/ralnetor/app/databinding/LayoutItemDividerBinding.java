/*
 * Wraps a divider layout whose only view is its root, so bind checks only for null. Both inflate
 * overloads build the view and then route it through bind.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemDividerBinding implements ViewBinding {

    public final View root;

    public LayoutItemDividerBinding(View rootView) {
        this.root = rootView;
    }

    public static LayoutItemDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false so it can supply layout params, and the addView
        // below does any attaching. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemDividerBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new LayoutItemDividerBinding(view);
    }

    @Override
    public View getRoot() { return root; }
}
