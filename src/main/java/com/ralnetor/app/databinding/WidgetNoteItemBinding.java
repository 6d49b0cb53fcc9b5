package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root, the item layout and a single text view. There is no bind method, so callers
 * construct it directly.
 */
public final class WidgetNoteItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout itemLayout;

    public final TextView text;

    // Only the first text view is kept; the other two are accepted but not stored.
    public WidgetNoteItemBinding(LinearLayout root, LinearLayout itemLayout, TextView text,
                                 TextView secondText, TextView thirdText) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
