/*
 * View binding for fragment_note: a CoordinatorLayout root with thirty required descendants, among
 * them app bars, editors, formatting and undo buttons, text labels, a ticker, a scroll view and an
 * EpoxyRecyclerView. inflate creates the tree and hands its root to bind. bind works inside a
 * labelled block. Each lookup stores its id in id before searching, and any null breaks out of the
 * block. The code after the block turns that id into a resource name for a NullPointerException.
 * Only when all thirty lookups succeed does bind call the positional constructor.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralnetor.app.util.CustomEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;

import note.colornote.notepad.reminder.app.R;

/**
 * Fields are public and final and are set once in the constructor, so a binding always refers to
 * one inflated view tree.
 */
public final class FragmentNoteBinding implements ViewBinding {
   /**
    * The layout root returned by getRoot; bind casts the inflated root to CoordinatorLayout.
    */
   public final CoordinatorLayout rootView;
   public final AppBarLayout appBarLayout;
   /**
    * bottomAppBar is the view with id bab. secondaryBottomAppBar is looked up separately, under
    * secondary_bottom_app_bar.
    */
   public final BottomAppBar bottomAppBar;
   public final LinearLayout contentContainer;
   /**
    * contentInput is the et_note_body view. It shares the CustomEditText type with searchInput, so
    * only the ids used in bind tell the two apart.
    */
   public final CustomEditText contentInput;
   public final TickerView counterTicker;
   public final MaterialTextView dateText;
   public final ImageButton checklistButton;
   public final ImageButton redoButton;
   public final ImageButton undoButton;
   public final LinearLayout toolbarContainer;
   public final MaterialButton reminderButton;
   public final ImageButton boldButton;
   public final ImageButton italicButton;
   public final ImageButton underlineButton;
   public final MaterialButton moreButton;
   public final MaterialButton secondaryButton;
   public final MaterialButton primaryButton;
   public final MaterialTextView wordCountText;
   public final BottomAppBar secondaryBottomAppBar;
   /**
    * searchInput is the CustomEditText found under et_note_title.
    */
   public final CustomEditText searchInput;
   public final TextView statusText;
   public final MaterialButton pinButton;
   /**
    * recyclerView is found under the short id rv.
    */
   public final EpoxyRecyclerView recyclerView;
   public final NestedScrollView scrollView;
   /**
    * titleInput is the TextInputEditText found under et_search.
    */
   public final TextInputEditText titleInput;
   public final MaterialTextView titleText;
   public final MaterialToolbar toolbar;
   public final MaterialTextView timeText;
   public final MaterialButton optionButton;
   public final MaterialButton lockButton;

   /**
    * The constructor is positional with thirty-one arguments, and many share a type, such as the
    * MaterialButtons and ImageButtons. A swap in bind's call therefore compiles and silently
    * misassigns views. After root, its parameter order follows bind's lookup order, not the field
    * order.
    */
   public FragmentNoteBinding(CoordinatorLayout root, AppBarLayout appBarLayout, MaterialButton primaryButton, BottomAppBar bottomAppBar, BottomAppBar secondaryBottomAppBar, MaterialButton secondaryButton, TextInputEditText titleInput, CustomEditText contentInput, CustomEditText searchInput, MaterialButton optionButton, ImageButton undoButton, ImageButton redoButton, ImageButton boldButton, ImageButton italicButton, ImageButton underlineButton, ImageButton checklistButton, LinearLayout toolbarContainer, LinearLayout contentContainer, MaterialButton reminderButton, MaterialButton lockButton, NestedScrollView scrollView, MaterialButton pinButton, EpoxyRecyclerView recyclerView, MaterialButton moreButton, MaterialToolbar toolbar, MaterialTextView dateText, MaterialTextView timeText, MaterialTextView wordCountText, TextView statusText, TickerView counterTicker, MaterialTextView titleText) {
      this.rootView = root;
      this.appBarLayout = appBarLayout;
      this.bottomAppBar = bottomAppBar;
      this.contentContainer = contentContainer;
      this.contentInput = contentInput;
      this.counterTicker = counterTicker;
      this.dateText = dateText;
      this.checklistButton = checklistButton;
      this.redoButton = redoButton;
      this.undoButton = undoButton;
      this.toolbarContainer = toolbarContainer;
      this.reminderButton = reminderButton;
      this.boldButton = boldButton;
      this.italicButton = italicButton;
      this.underlineButton = underlineButton;
      this.moreButton = moreButton;
      this.secondaryButton = secondaryButton;
      this.primaryButton = primaryButton;
      this.wordCountText = wordCountText;
      this.secondaryBottomAppBar = secondaryBottomAppBar;
      this.searchInput = searchInput;
      this.statusText = statusText;
      this.pinButton = pinButton;
      this.recyclerView = recyclerView;
      this.scrollView = scrollView;
      this.titleInput = titleInput;
      this.titleText = titleText;
      this.toolbar = toolbar;
      this.timeText = timeText;
      this.optionButton = optionButton;
      this.lockButton = lockButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * A convenience form with no parent, so root layout params from the XML are not applied against
    * a container.
    */
   public static FragmentNoteBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here so that the returned view is the layout root, which bind
      // needs; attaching is done by hand below.
      View root = inflater.inflate(R.layout.fragment_note, parent, false);
      // If attachToParent is true with a null parent, addView throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Fails fast: the first absent id ends the search, and later views are never looked up.
    */
   public static FragmentNoteBinding bind(View rootView) {
      // id always holds the id of the current lookup. It is the only state shared between the
      // block and the error path.
      int id;
      // break missingId skips the constructor call and lands on the error lines after the block.
      // The block itself can only end in a return.
      missingId: {
         id = R.id.app_bar_layout;
         // A null here, as with every lookup below, means no view under rootView carries that id.
         AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
         if (appBarLayout == null) {
            break missingId;
         }
         id = R.id.primary_button;
         MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (primaryButton == null) {
            break missingId;
         }
         id = R.id.bab;
         BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
         if (bottomAppBar == null) {
            break missingId;
         }
         id = R.id.secondary_bottom_app_bar;
         BottomAppBar secondaryBottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
         if (secondaryBottomAppBar == null) {
            break missingId;
         }
         id = R.id.secondary_button;
         MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (secondaryButton == null) {
            break missingId;
         }
         id = R.id.et_search;
         TextInputEditText titleInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
         if (titleInput == null) {
            break missingId;
         }
         id = R.id.et_note_body;
         CustomEditText contentInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
         if (contentInput == null) {
            break missingId;
         }
         id = R.id.et_note_title;
         CustomEditText searchInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
         if (searchInput == null) {
            break missingId;
         }
         id = R.id.option_button;
         MaterialButton optionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (optionButton == null) {
            break missingId;
         }
         // The six ImageButtons are looked up in this order: undo, redo, bold, italic, underline,
         // checklist. A layout missing italic_button reports italic_button even though bold_button
         // was found.
         id = R.id.undo_button;
         ImageButton undoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
         if (undoButton == null) {
            break missingId;
         }
         id = R.id.redo_button;
         ImageButton redoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
         if (redoButton == null) {
            break missingId;
         }
         id = R.id.bold_button;
         ImageButton boldButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
         if (boldButton == null) {
            break missingId;
         }
         id = R.id.italic_button;
         ImageButton italicButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
         if (italicButton == null) {
            break missingId;
         }
         id = R.id.underline_button;
         ImageButton underlineButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
         if (underlineButton == null) {
            break missingId;
         }
         id = R.id.checklist_button;
         ImageButton checklistButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
         if (checklistButton == null) {
            break missingId;
         }
         // Both LinearLayout containers follow, with toolbar_container checked before
         // content_container.
         id = R.id.toolbar_container;
         LinearLayout toolbarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (toolbarContainer == null) {
            break missingId;
         }
         id = R.id.content_container;
         LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (contentContainer == null) {
            break missingId;
         }
         id = R.id.reminder_button;
         MaterialButton reminderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (reminderButton == null) {
            break missingId;
         }
         id = R.id.lock_button;
         MaterialButton lockButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (lockButton == null) {
            break missingId;
         }
         id = R.id.scroll_view;
         // A view under scroll_view that is not a NestedScrollView throws ClassCastException here,
         // not the missing-view error; every cast in this method behaves the same way.
         NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }
         id = R.id.pin_button;
         MaterialButton pinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (pinButton == null) {
            break missingId;
         }
         id = R.id.rv;
         EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }
         id = R.id.more_button;
         MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
         if (moreButton == null) {
            break missingId;
         }
         id = R.id.toolbar;
         // toolbar here is a MaterialToolbar view. In the dialog bindings, the toolbar id refers
         // to an included LayoutDialogToolbarBinding instead.
         MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }
         id = R.id.date_text;
         // The text labels come next. status_text is a plain TextView, while the date, time and
         // word count labels are MaterialTextView.
         MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (dateText == null) {
            break missingId;
         }
         id = R.id.time_text;
         MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
            break missingId;
         }
         id = R.id.word_count_text;
         MaterialTextView wordCountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (wordCountText == null) {
            break missingId;
         }
         id = R.id.status_text;
         TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (statusText == null) {
            break missingId;
         }
         id = R.id.counter_ticker;
         // counter_ticker must be a TickerView.
         TickerView counterTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
         if (counterTicker == null) {
            break missingId;
         }
         id = R.id.title_text;
         // title_text is the last lookup. If it alone is missing, every earlier view was found,
         // and the message names title_text.
         MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         // The arguments follow the lookup order, which matches the constructor's parameter order.
         // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
         return new FragmentNoteBinding((CoordinatorLayout) rootView, appBarLayout, primaryButton, bottomAppBar, secondaryBottomAppBar, secondaryButton, titleInput, contentInput, searchInput, optionButton, undoButton, redoButton, boldButton, italicButton, underlineButton, checklistButton, toolbarContainer, contentContainer, reminderButton, lockButton, scrollView, pinButton, recyclerView, moreButton, toolbar, dateText, timeText, wordCountText, statusText, counterTicker, titleText);
      }
      // Reached only through a break. For example, a missing lock_button leaves id at
      // R.id.lock_button, so the message ends with its package:id/lock_button name.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is the exception used for any absent required view, as in the other
      // bindings.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
