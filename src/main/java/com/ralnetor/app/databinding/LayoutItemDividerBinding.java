package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a bare view with no children; the root may be any View subclass.
 */
public final class LayoutItemDividerBinding implements ViewBinding {

    public final View root;

    public LayoutItemDividerBinding(View rootView) {
        this.root = rootView;
    }

    public static LayoutItemDividerBinding bind(View view) {
        // A null view fails here with the message "rootView"; any non-null view is accepted
        // unchecked.
        if (view == null) throw new NullPointerException("rootView");
        return new LayoutItemDividerBinding(view);
    }

    @Override
    public View getRoot() { return root; }
}
