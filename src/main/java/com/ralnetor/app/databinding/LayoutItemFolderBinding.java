/*
 * Binds a folder row: a LinearLayout holding an ImageButton, an ImageView and two text views. It
 * is reached through the inflate overloads or by calling bind on an existing view. bind resolves
 * the four children in a fixed order and returns a holder only when all are present.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemFolderBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageButton folderHandle;

  public final ImageView folderIcon;

  public final MaterialTextView notesCount;

  public final MaterialTextView title;

  public LayoutItemFolderBinding(LinearLayout root, ImageButton folderHandle, ImageView folderIcon,
      MaterialTextView notesCount, MaterialTextView title) {
    this.root = root;
    this.folderHandle = folderHandle;
    this.folderIcon = folderIcon;
    this.notesCount = notesCount;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemFolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach false here lets the parent provide layout params without attaching. The later addView
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemFolderBinding bind(View view) {
    // The lookup order is handle, icon, notes count, title, with i updated before each search. For
    // example, if handle and icon exist but tv_folder_notes_count does not, the message names
    // tv_folder_notes_count.
    int i = R.id.ib_folder_handle;
    ImageButton folderHandle = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_folder_handle);
    if (folderHandle != null) {
      i = R.id.iv_folder_icon;
      ImageView folderIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_folder_icon);
      if (folderIcon != null) {
        // The root is cast here, between the icon and count lookups. A root that is not a
        // LinearLayout throws ClassCastException whenever handle and icon were found, even if
        // later children are missing.
        LinearLayout root = (LinearLayout) view;
        i = R.id.tv_folder_notes_count;
        MaterialTextView notesCount = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_folder_notes_count);
        if (notesCount != null) {
          i = R.id.tv_folder_title;
          MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_folder_title);
          if (title != null) {
            return new LayoutItemFolderBinding(root, folderHandle, folderIcon, notesCount, title);
          }
        }
      }
    }
    // getResourceName turns the failing ID held in i into its full resource name for the exception
    // text.
    String missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }
}
