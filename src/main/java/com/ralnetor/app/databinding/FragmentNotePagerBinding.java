/*
 * Binds the note pager layout's coordinator root to its app bar, bottom app bar and ViewPager2, so
 * callers get typed fields. inflate loads the layout and passes the root to bind. bind checks the
 * three children in nested ifs and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import note.colornote.notepad.reminder.app.R;

/**
 * The note pager: its top bar is expanded and its bottom bar hidden or shown by scroll direction.
 */
public final class FragmentNotePagerBinding implements ViewBinding {
   /**
    * bind casts the root to CoordinatorLayout, so the layout's root must be one or binding fails
    * with ClassCastException.
    */
   public final CoordinatorLayout rootView;
   public final AppBarLayout appBar;
   public final BottomAppBar bottomAppBar;
   public final ViewPager2 viewPager;

   public FragmentNotePagerBinding(CoordinatorLayout rootView, AppBarLayout appBar, BottomAppBar bottomAppBar, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.bottomAppBar = bottomAppBar;
      this.viewPager = viewPager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static FragmentNotePagerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params to the inflater. When attachToParent is true, parent
    * must be non-null or addView throws.
    */
   public static FragmentNotePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_note_pager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentNotePagerBinding bind(View rootView) {
      // i is set to each ID just before its lookup, so a failed check leaves it naming the missing
      // view. With app_bar and bottom_app_bar present but view_pager absent, i ends as
      // R.id.view_pager.
      int i = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar != null) {
         i = R.id.bottom_app_bar;
         BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, R.id.bottom_app_bar);
         if (bottomAppBar != null) {
            i = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager != null) {
               return new FragmentNotePagerBinding((CoordinatorLayout) rootView, appBar, bottomAppBar, viewPager);
            }
         }
      }
      // Any failed check falls through to here, and the exception message carries the missing
      // view's resource name.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
