/*
 * Binds a sheet layout: a LinearLayout holding a MaterialButton found by ID. The inflate overloads
 * create the view and pass it to bind. bind requires the button before casting the root and
 * building the holder.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import note.colornote.notepad.reminder.app.R;

/**
 * The permission settings sheet: its continue button opens the app's settings.
 */
public final class LayoutSheetPermissionOtherBinding implements ViewBinding {
    /**
     * Named rootView, unlike the root field of the sibling item bindings; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final MaterialButton buttonContinue;

    public LayoutSheetPermissionOtherBinding(LinearLayout rootView, MaterialButton buttonContinue) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutSheetPermissionOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSheetPermissionOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach false still lets the parent set layout params. Attaching happens only
        // through addView when the flag is true.
        View root = inflater.inflate(R.layout.layout_sheet_permission_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSheetPermissionOtherBinding bind(View rootView) {
        // i holds button_continue so that, if the button is absent, the exception names that ID.
        int i = R.id.button_continue;
        MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_continue);
        if (buttonContinue != null) {
            // The LinearLayout cast happens after the button is found, so a wrong root type throws
            // ClassCastException here.
            return new LayoutSheetPermissionOtherBinding((LinearLayout) rootView, buttonContinue);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
