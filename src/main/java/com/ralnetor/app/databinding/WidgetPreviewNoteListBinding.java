/*
 * Binds a LinearLayout holding three LinearLayouts, an ImageView, two TextViews and an
 * ImageButton, all found by ID. It is built through the inflate overloads or bind on an existing
 * view. bind checks the seven children inside a labeled block and breaks to a single error path at
 * the first absent one. A holder is returned only when all are present.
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
 * The note-list widget as the configuration screen previews it: the header, the filtering labels and the note rows.
 */
public final class WidgetPreviewNoteListBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final LinearLayout llHeader;
   public final ImageView ivAppIcon;
   public final TextView tvFolderTitle;
   public final TextView tvNotesCount;
   public final ImageButton ibNewNote;
   public final LinearLayout llLabels;
   public final LinearLayout llNotes;

   public WidgetPreviewNoteListBinding(LinearLayout rootView, LinearLayout llHeader, ImageView ivAppIcon, TextView tvFolderTitle, TextView tvNotesCount, ImageButton ibNewNote, LinearLayout llLabels, LinearLayout llNotes) {
      this.rootView = rootView;
      this.llHeader = llHeader;
      this.ivAppIcon = ivAppIcon;
      this.tvFolderTitle = tvFolderTitle;
      this.tvNotesCount = tvNotesCount;
      this.ibNewNote = ibNewNote;
      this.llLabels = llLabels;
      this.llNotes = llNotes;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static WidgetPreviewNoteListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static WidgetPreviewNoteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false so the parent only provides layout params; attaching is done by
      // addView when the flag is true.
      View root = inflater.inflate(R.layout.widget_preview_note_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static WidgetPreviewNoteListBinding bind(View rootView) {
      int i;
      // The sequence is ll_header, iv_app_icon, tv_folder_title, tv_notes_count, ib_new_note,
      // ll_labels, ll_notes, and i is set before each search. For example, if ll_labels is the
      // first missing child, the break leaves i at R.id.ll_labels, and ll_notes is not searched.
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
         i = R.id.tv_folder_title;
         TextView tvFolderTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
         if (tvFolderTitle == null) {
            break missingId;
         }
         i = R.id.tv_notes_count;
         TextView tvNotesCount = (TextView) ViewBindings.findChildViewById(rootView, i);
         if (tvNotesCount == null) {
            break missingId;
         }
         i = R.id.ib_new_note;
         ImageButton ibNewNote = (ImageButton) ViewBindings.findChildViewById(rootView, i);
         if (ibNewNote == null) {
            break missingId;
         }
         i = R.id.ll_labels;
         LinearLayout llLabels = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
         if (llLabels == null) {
            break missingId;
         }
         i = R.id.ll_notes;
         LinearLayout llNotes = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
         if (llNotes == null) {
            break missingId;
         }
         // The LinearLayout cast happens after every lookup succeeds, so a wrong root type gives
         // ClassCastException, not the missing-view message.
         return new WidgetPreviewNoteListBinding((LinearLayout) rootView, llHeader, ivAppIcon, tvFolderTitle, tvNotesCount, ibNewNote, llLabels, llNotes);
      }
      // i carries the ID from the failed step, converted to its resource name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
