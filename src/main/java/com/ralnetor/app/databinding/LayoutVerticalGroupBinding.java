/*
 * Implements ViewBinding with no views; getRoot returns null.
 */
package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutVerticalGroupBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
