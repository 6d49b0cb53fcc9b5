package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card root and three child views. There is no bind method, so callers must build it
 * from views they already have.
 */
public final class LayoutItemFilteredBinding implements ViewBinding {
    public final MaterialCardView root;

    public final ImageView icon;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * Each view is stored as given and none is checked for null.
     */
    public LayoutItemFilteredBinding(MaterialCardView root, ImageView icon,
                                     MaterialTextView titleText, MaterialTextView subtitleText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() { return root; }
}
