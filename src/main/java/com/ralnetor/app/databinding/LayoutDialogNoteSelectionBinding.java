package com.ralnetor.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralnetor.app.util.PreviewRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDialogNoteSelectionBinding implements ViewBinding {
   public final NestedScrollView rootView;
   public final PreviewRecyclerView previewList;
   public final EpoxyRecyclerView recyclerView;
   public final LayoutDialogToolbarBinding toolbar;
   public final MaterialTextView titleText;

   /**
    * Ten MaterialTextView arguments are positional and titleText is the eighth of them, so
    * reordering compiles but binds the wrong view to titleText.
    */
   public LayoutDialogNoteSelectionBinding(NestedScrollView rootView, PreviewRecyclerView previewList, EpoxyRecyclerView recyclerView, LayoutDialogToolbarBinding toolbar, MaterialTextView dateText, MaterialTextView timeText, MaterialTextView counterText, MaterialTextView statusText, MaterialTextView hintText, MaterialTextView footerText, MaterialTextView summaryText, MaterialTextView titleText, MaterialTextView actionText, MaterialTextView emptyText) {
      this.rootView = rootView;
      this.previewList = previewList;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
