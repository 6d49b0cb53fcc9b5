/*
 * Binds a card-rooted item holding an icon and two text views, and checks that each child exists
 * before building the holder. The inflate overloads create the view from the layout resource and
 * pass it to bind. bind looks up the children one after another among the root's descendants and
 * stops at the first one that is absent.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

/**
 * Holds the card root and three child views.
 */
public final class LayoutItemFilteredBinding implements ViewBinding {
    public final MaterialCardView root;

    public final ImageView icon;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public LayoutItemFilteredBinding(MaterialCardView root, ImageView icon,
                                     MaterialTextView titleText, MaterialTextView subtitleText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() { return root; }

    public static LayoutItemFilteredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemFilteredBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout params; attaching happens
        // only through the explicit addView call.
        View root = inflater.inflate(R.layout.layout_item_filtered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemFilteredBinding bind(View rootView) {
        // i always holds the ID being searched, so the exception below names the first missing
        // child. For example, if icon is found but title_text is absent, i equals R.id.title_text
        // when control falls through.
        int i = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            i = R.id.title_text;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText != null) {
                i = R.id.subtitle_text;
                MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
                if (subtitleText != null) {
                    // The root is cast only after all three children are found. So a root that is
                    // not a MaterialCardView throws ClassCastException rather than the
                    // missing-view error.
                    return new LayoutItemFilteredBinding((MaterialCardView) rootView, icon,
                            titleText, subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
