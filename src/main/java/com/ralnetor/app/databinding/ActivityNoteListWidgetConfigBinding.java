/*
 * Holds typed references to the note-list widget configuration layout: title, scroll view, preview
 * frame, folder radio group, four switches, a radius slider, the filtering button, a label list
 * and the create button. The inflate methods inflate that layout and give its root to bind. bind
 * can also be used on a tree that already exists. bind checks the twelve children in a fixed order
 * and returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import note.colornote.notepad.reminder.app.R;

/**
 * The note-list widget's configuration screen: its scroll view is scrolled back to the top.
 */
public final class ActivityNoteListWidgetConfigBinding implements ViewBinding {
   /**
    * Top-level view of the layout, returned by getRoot; bind casts it to LinearLayout without a
    * lookup.
    */
   public final LinearLayout rootView;
   public final TextView tvTitle;
   public final NestedScrollView scrollView;
   public final FrameLayout flPreview;
   public final RadioGroup rgFolders;
   public final MaterialSwitch swShowTitle;
   public final MaterialSwitch swShowText;
   public final MaterialSwitch swShowIcons;
   public final MaterialSwitch swShowCheckboxes;
   public final Slider sRadius;
   public final Button btnFiltering;
   /**
    * A Epoxy recycler view; bind checks that a view with this id exists and casts it to
    * EpoxyRecyclerView.
    */
   public final EpoxyRecyclerView rvLabels;
   public final Button btnCreate;

   /**
    * Copies the given references unchecked; only bind ensures they are all non-null.
    */
   public ActivityNoteListWidgetConfigBinding(LinearLayout rootView, TextView tvTitle, NestedScrollView scrollView, FrameLayout flPreview, RadioGroup rgFolders, MaterialSwitch swShowTitle, MaterialSwitch swShowText, MaterialSwitch swShowIcons, MaterialSwitch swShowCheckboxes, Slider sRadius, Button btnFiltering, EpoxyRecyclerView rvLabels, Button btnCreate) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
      this.scrollView = scrollView;
      this.flPreview = flPreview;
      this.rgFolders = rgFolders;
      this.swShowTitle = swShowTitle;
      this.swShowText = swShowText;
      this.swShowIcons = swShowIcons;
      this.swShowCheckboxes = swShowCheckboxes;
      this.sRadius = sRadius;
      this.btnFiltering = btnFiltering;
      this.rvLabels = rvLabels;
      this.btnCreate = btnCreate;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Equivalent to inflating with a null parent and attachToParent false, so no parent layout
    * params are applied.
    */
   public static ActivityNoteListWidgetConfigBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityNoteListWidgetConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so the returned view is the layout root bind expects;
      // addView is then called on parent, which must not be null when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_note_list_widget_config, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityNoteListWidgetConfigBinding bind(View rootView) {
      // Holds the id of the lookup in progress; after the block it names the view that was
      // missing.
      int i;
      // Every null lookup breaks out to the throw below. Success returns from inside the block, so
      // the lines after it run only when a view is missing.
      missingId: {
         i = R.id.tv_title;
         // findChildViewById gives null when the id is not found; a found view of another type
         // fails this cast with ClassCastException instead.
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
         i = R.id.rg_folders;
         RadioGroup rgFolders = (RadioGroup) ViewBindings.findChildViewById(rootView, i);
         if (rgFolders == null) {
            break missingId;
         }
         i = R.id.sw_show_title;
         MaterialSwitch swShowTitle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, i);
         if (swShowTitle == null) {
            break missingId;
         }
         i = R.id.sw_show_text;
         MaterialSwitch swShowText = (MaterialSwitch) ViewBindings.findChildViewById(rootView, i);
         if (swShowText == null) {
            break missingId;
         }
         i = R.id.sw_show_icons;
         MaterialSwitch swShowIcons = (MaterialSwitch) ViewBindings.findChildViewById(rootView, i);
         if (swShowIcons == null) {
            break missingId;
         }
         i = R.id.sw_show_checkboxes;
         MaterialSwitch swShowCheckboxes = (MaterialSwitch) ViewBindings.findChildViewById(rootView, i);
         if (swShowCheckboxes == null) {
            break missingId;
         }
         i = R.id.s_radius;
         Slider sRadius = (Slider) ViewBindings.findChildViewById(rootView, i);
         if (sRadius == null) {
            break missingId;
         }
         i = R.id.btn_filtering;
         Button btnFiltering = (Button) ViewBindings.findChildViewById(rootView, i);
         if (btnFiltering == null) {
            break missingId;
         }
         i = R.id.rv_labels;
         EpoxyRecyclerView rvLabels = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, i);
         if (rvLabels == null) {
            break missingId;
         }
         i = R.id.btn_create;
         Button btnCreate = (Button) ViewBindings.findChildViewById(rootView, i);
         if (btnCreate == null) {
            break missingId;
         }
         // Reached only once all twelve lookups succeed; the root is cast, so the layout must have
         // a LinearLayout at its top.
         return new ActivityNoteListWidgetConfigBinding((LinearLayout) rootView, tvTitle, scrollView, flPreview, rgFolders, swShowTitle, swShowText, swShowIcons, swShowCheckboxes, sRadius, btnFiltering, rvLabels, btnCreate);
      }
      // For example, if rv_labels is absent, i is R.id.rv_labels, and the exception carries its
      // resource name; btn_create is then never checked.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
