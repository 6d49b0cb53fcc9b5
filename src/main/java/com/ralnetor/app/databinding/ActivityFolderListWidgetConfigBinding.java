/*
 * Holds typed references to the views of the folder-list widget configuration layout: title,
 * scroll view, preview frame, five check boxes, a slider and the create button. The inflate
 * methods inflate that layout and hand its root to bind; bind can also wrap a tree that was
 * inflated elsewhere. bind looks up the ten children in a fixed order and stops at the first one
 * that is absent. It throws a NullPointerException that names the absent id; otherwise it returns
 * a binding whose fields are all non-null.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * The folder-list widget's configuration screen: its scroll view is scrolled back to the top.
 */
public final class ActivityFolderListWidgetConfigBinding implements ViewBinding {
   /**
    * The layout's top-level view, returned by getRoot; bind casts rather than looks it up, so the
    * layout must have a LinearLayout at its top.
    */
   public final LinearLayout rootView;
   public final TextView tvTitle;
   public final NestedScrollView scrollView;
   public final FrameLayout flPreview;
   public final MaterialCheckBox cbHeader;
   public final MaterialCheckBox cbAppIcon;
   public final MaterialCheckBox cbEditButton;
   public final MaterialCheckBox cbNotesCount;
   public final MaterialCheckBox cbSubFolders;
   public final Slider sRadius;
   public final Button btnCreate;

   /**
    * Stores the given views without checking them; bind is the path that guarantees none is null.
    */
   public ActivityFolderListWidgetConfigBinding(LinearLayout rootView, TextView tvTitle, NestedScrollView scrollView, FrameLayout flPreview, MaterialCheckBox cbHeader, MaterialCheckBox cbAppIcon, MaterialCheckBox cbEditButton, MaterialCheckBox cbNotesCount, MaterialCheckBox cbSubFolders, Slider sRadius, Button btnCreate) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
      this.scrollView = scrollView;
      this.flPreview = flPreview;
      this.cbHeader = cbHeader;
      this.cbAppIcon = cbAppIcon;
      this.cbEditButton = cbEditButton;
      this.cbNotesCount = cbNotesCount;
      this.cbSubFolders = cbSubFolders;
      this.sRadius = sRadius;
      this.btnCreate = btnCreate;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Same as inflating with a null parent and attachToParent false, so the root gets no parent
    * layout params.
    */
   public static ActivityFolderListWidgetConfigBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityFolderListWidgetConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so the returned view is the layout's own root, which bind
      // needs, rather than the parent. A non-null parent is required when attachToParent is true,
      // since addView is called on it.
      View root = inflater.inflate(R.layout.activity_folder_list_widget_config, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityFolderListWidgetConfigBinding bind(View rootView) {
      // i tracks the id currently being looked up and is read after the block to name the view
      // that was missing.
      int i;
      // Each null lookup breaks out of this labelled block and goes straight to the throw below
      // with i still set. A full run returns from inside the block, so the code after it runs only
      // on failure.
      missingId: {
         i = R.id.tv_title;
         // A null result means no view with that id was found; a view with the id but of another
         // type would instead fail this cast with ClassCastException.
         TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
         if (tvTitle == null) {
            break missingId;
         }
         i = R.id.scroll_view;
         NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
         if (scrollView == null) {
            break missingId;
         }
         i = R.id.fl_preview;
         FrameLayout flPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
         if (flPreview == null) {
            break missingId;
         }
         i = R.id.cb_header;
         MaterialCheckBox cbHeader = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, i);
         if (cbHeader == null) {
            break missingId;
         }
         i = R.id.cb_app_icon;
         MaterialCheckBox cbAppIcon = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, i);
         if (cbAppIcon == null) {
            break missingId;
         }
         i = R.id.cb_edit_button;
         MaterialCheckBox cbEditButton = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, i);
         if (cbEditButton == null) {
            break missingId;
         }
         i = R.id.cb_notes_count;
         MaterialCheckBox cbNotesCount = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, i);
         if (cbNotesCount == null) {
            break missingId;
         }
         i = R.id.cb_sub_folders;
         MaterialCheckBox cbSubFolders = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, i);
         if (cbSubFolders == null) {
            break missingId;
         }
         i = R.id.s_radius;
         Slider sRadius = (Slider) ViewBindings.findChildViewById(rootView, i);
         if (sRadius == null) {
            break missingId;
         }
         i = R.id.btn_create;
         Button btnCreate = (Button) ViewBindings.findChildViewById(rootView, i);
         if (btnCreate == null) {
            break missingId;
         }
         // Reached only after all ten lookups succeeded; the root is cast, not looked up.
         return new ActivityFolderListWidgetConfigBinding((LinearLayout) rootView, tvTitle, scrollView, flPreview, cbHeader, cbAppIcon, cbEditButton, cbNotesCount, cbSubFolders, sRadius, btnCreate);
      }
      // If, say, cb_header is missing, i is R.id.cb_header here, and the message carries that
      // resource's full name.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
