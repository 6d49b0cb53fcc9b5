/*
 * Binds a LinearLayout holding two LinearLayouts, an ImageView, a TextView and an ImageButton, all
 * found by ID. It is built through the inflate overloads or bind on an existing view. bind
 * resolves the five children inside a labeled block and returns a holder only when every lookup
 * succeeds. Any failure breaks to one shared error path.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * The folder-list widget as the configuration screen previews it: the header and the folder rows.
 */
public final class WidgetPreviewFolderListBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final LinearLayout llHeader;
   public final ImageView ivAppIcon;
   public final TextView tvFoldersCount;
   public final ImageButton ibNewFolder;
   public final LinearLayout llFolders;

   public WidgetPreviewFolderListBinding(LinearLayout rootView, LinearLayout llHeader, ImageView ivAppIcon, TextView tvFoldersCount, ImageButton ibNewFolder, LinearLayout llFolders) {
      this.rootView = rootView;
      this.llHeader = llHeader;
      this.ivAppIcon = ivAppIcon;
      this.tvFoldersCount = tvFoldersCount;
      this.ibNewFolder = ibNewFolder;
      this.llFolders = llFolders;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static WidgetPreviewFolderListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static WidgetPreviewFolderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attach false keeps the parent's layout params without attaching. The addView below
      // attaches only on request.
      View root = inflater.inflate(R.layout.widget_preview_folder_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static WidgetPreviewFolderListBinding bind(View rootView) {
      int i;
      // The order is ll_header, iv_app_icon, tv_folders_count, ib_new_folder, ll_folders, and each
      // break leaves i on the failing ID. For example, with the first three found and
      // ib_new_folder missing, the exception names ib_new_folder, and ll_folders is never
      // searched.
      missingId: {
         i = R.id.ll_header;
         LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
         if (llHeader == null) {
            break missingId;
         }
         i = R.id.iv_app_icon;
         ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
         if (ivAppIcon == null) {
            break missingId;
         }
         i = R.id.tv_folders_count;
         TextView tvFoldersCount = (TextView) ViewBindings.findChildViewById(rootView, i);
         if (tvFoldersCount == null) {
            break missingId;
         }
         i = R.id.ib_new_folder;
         ImageButton ibNewFolder = (ImageButton) ViewBindings.findChildViewById(rootView, i);
         if (ibNewFolder == null) {
            break missingId;
         }
         i = R.id.ll_folders;
         LinearLayout llFolders = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
         if (llFolders == null) {
            break missingId;
         }
         // The root is cast only after all five children exist. A root that is not a LinearLayout
         // then throws ClassCastException.
         return new WidgetPreviewFolderListBinding((LinearLayout) rootView, llHeader, ivAppIcon, tvFoldersCount, ibNewFolder, llFolders);
      }
      // i keeps the ID from the break, and getResourceName turns it into the resource name shown
      // in the message.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
