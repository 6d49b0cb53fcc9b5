/*
 * Binds a LinearLayout item holding an inner LinearLayout and three TextViews found by ID, though
 * the holder keeps only the first text view. bind requires all four children before construction.
 * So second_text and third_text must remain in the layout even though no field exposes them.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * Exposes the root, the item layout and a single text view.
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

    public static WidgetNoteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetNoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach false lets the parent supply layout params. The explicit addView does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_note_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetNoteItemBinding bind(View rootView) {
        // Lookups run item_layout, text, second_text, third_text, with i set before each. For
        // example, if everything but third_text exists, the exception names third_text even though
        // that view is never stored.
        int i = R.id.item_layout;
        LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_layout);
        if (itemLayout != null) {
            i = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
            if (text != null) {
                i = R.id.second_text;
                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_text);
                if (secondText != null) {
                    i = R.id.third_text;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.third_text);
                    if (thirdText != null) {
                        // The LinearLayout cast follows the four successful lookups, so a wrong
                        // root type throws ClassCastException only after all children were found.
                        return new WidgetNoteItemBinding((LinearLayout) rootView, itemLayout, text,
                                secondText, thirdText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
