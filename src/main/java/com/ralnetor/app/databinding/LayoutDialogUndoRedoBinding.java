/*
 * View binding for layout_dialog_undo_redo: a LinearLayout root with an EpoxyRecyclerView list and
 * an included toolbar wrapped as LayoutDialogToolbarBinding. bind looks up list, then toolbar, and
 * throws naming whichever is found missing first.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutDialogUndoRedoBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final EpoxyRecyclerView list;
   /**
    * A nested binding for the included toolbar; its children are checked by its own bind.
    */
   public final LayoutDialogToolbarBinding toolbar;

   public LayoutDialogUndoRedoBinding(LinearLayout rootView, EpoxyRecyclerView list, LayoutDialogToolbarBinding toolbar) {
      this.rootView = rootView;
      this.list = list;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutDialogUndoRedoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutDialogUndoRedoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that bind gets the layout root; with attachToParent true, a null
      // parent makes addView throw.
      View root = inflater.inflate(R.layout.layout_dialog_undo_redo, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutDialogUndoRedoBinding bind(View rootView) {
      // i always holds the id being searched. A layout with list but no toolbar reports toolbar.
      int i = R.id.list;
      EpoxyRecyclerView list = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
      if (list != null) {
         i = R.id.toolbar;
         View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
         if (toolbar != null) {
            // This can throw first, naming tv_dialog_title or v_head, if the included toolbar
            // lacks either child.
            LayoutDialogToolbarBinding toolbarBinding = LayoutDialogToolbarBinding.bind(toolbar);
            return new LayoutDialogUndoRedoBinding((LinearLayout) rootView, list, toolbarBinding);
         }
      }
      // getResourceName gives the package:id/name form of the id in i.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
