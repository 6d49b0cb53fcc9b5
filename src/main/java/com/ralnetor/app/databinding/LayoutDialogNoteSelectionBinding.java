/*
 * View binding for layout_dialog_note_selection: a NestedScrollView root holding a
 * PreviewRecyclerView, an EpoxyRecyclerView, an included toolbar and ten MaterialTextView labels.
 * bind looks each one up inside a labelled block in which id always names the current search. A
 * null breaks to the error path, which throws with that id's resource name. The toolbar is wrapped
 * by LayoutDialogToolbarBinding.bind as soon as it is found, before the text labels are checked.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralnetor.app.util.PreviewRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutDialogNoteSelectionBinding implements ViewBinding {
   /**
    * The root returned by getRoot. bind casts the inflated root to NestedScrollView, so a
    * different root type throws ClassCastException.
    */
   public final NestedScrollView rootView;
   public final PreviewRecyclerView previewList;
   public final EpoxyRecyclerView recyclerView;
   /**
    * A nested binding for the included toolbar that exposes its title text and divider.
    */
   public final LayoutDialogToolbarBinding toolbar;
   public final MaterialTextView dateText;
   public final MaterialTextView timeText;
   public final MaterialTextView counterText;
   public final MaterialTextView statusText;
   public final MaterialTextView hintText;
   public final MaterialTextView footerText;
   public final MaterialTextView summaryText;
   public final MaterialTextView titleText;
   public final MaterialTextView actionText;
   public final MaterialTextView emptyText;

   /**
    * Parameters follow bind's lookup order. The ten MaterialTextView arguments share one type, so
    * a swap in bind's call compiles and binds the wrong labels.
    */
   public LayoutDialogNoteSelectionBinding(NestedScrollView rootView, PreviewRecyclerView previewList, EpoxyRecyclerView recyclerView, LayoutDialogToolbarBinding toolbar, MaterialTextView dateText, MaterialTextView timeText, MaterialTextView counterText, MaterialTextView statusText, MaterialTextView hintText, MaterialTextView footerText, MaterialTextView summaryText, MaterialTextView titleText, MaterialTextView actionText, MaterialTextView emptyText) {
      this.rootView = rootView;
      this.previewList = previewList;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.dateText = dateText;
      this.timeText = timeText;
      this.counterText = counterText;
      this.statusText = statusText;
      this.hintText = hintText;
      this.footerText = footerText;
      this.summaryText = summaryText;
      this.titleText = titleText;
      this.actionText = actionText;
      this.emptyText = emptyText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogNoteSelectionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutDialogNoteSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that bind receives the layout root; attaching to parent happens
      // by hand below.
      View root = inflater.inflate(R.layout.layout_dialog_note_selection, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * The first missing view stops the search, and later lookups are skipped.
    */
   public static LayoutDialogNoteSelectionBinding bind(View rootView) {
      // id is set before each search. break missingId jumps past the return to the error path with
      // that id still set.
      int id;
      missingId: {
         id = R.id.preview_list;
         PreviewRecyclerView previewList = (PreviewRecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (previewList == null) {
            break missingId;
         }
         id = R.id.rv;
         // The recycler is found under rv.
         EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }
         id = R.id.toolbar;
         View toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }
         // Binding here means a toolbar lacking tv_dialog_title or v_head throws from
         // LayoutDialogToolbarBinding before date_text is checked, and the message names the
         // toolbar's child.
         LayoutDialogToolbarBinding toolbarBinding = LayoutDialogToolbarBinding.bind(toolbar);
         // The ten text lookups follow in a fixed order from date_text to empty_text. If hint_text
         // is absent, id holds R.id.hint_text at the break, even though date, time, counter and
         // status were found.
         id = R.id.date_text;
         MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (dateText == null) {
            break missingId;
         }
         id = R.id.time_text;
         MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
            break missingId;
         }
         id = R.id.counter_text;
         MaterialTextView counterText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (counterText == null) {
            break missingId;
         }
         id = R.id.status_text;
         MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (statusText == null) {
            break missingId;
         }
         id = R.id.hint_text;
         MaterialTextView hintText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (hintText == null) {
            break missingId;
         }
         id = R.id.footer_text;
         MaterialTextView footerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (footerText == null) {
            break missingId;
         }
         id = R.id.summary_text;
         MaterialTextView summaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (summaryText == null) {
            break missingId;
         }
         id = R.id.title_text;
         MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         id = R.id.action_text;
         MaterialTextView actionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (actionText == null) {
            break missingId;
         }
         id = R.id.empty_text;
         MaterialTextView emptyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (emptyText == null) {
            break missingId;
         }
         // Reached only when all thirteen lookups succeed.
         return new LayoutDialogNoteSelectionBinding((NestedScrollView) rootView, previewList, recyclerView, toolbarBinding, dateText, timeText, counterText, statusText, hintText, footerText, summaryText, titleText, actionText, emptyText);
      }
      // getResourceName maps the stored numeric id to its package:id/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
