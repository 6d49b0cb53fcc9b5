package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralnetor.app.util.CustomEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;

/**
 * Holds every view of the note editor. getRoot returns the CoordinatorLayout passed as root.
 */
public final class FragmentNoteBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final AppBarLayout appBarLayout;
   public final BottomAppBar bottomAppBar;
   public final LinearLayout contentContainer;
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
   public final CustomEditText searchInput;
   public final TextView statusText;
   public final MaterialButton pinButton;
   public final EpoxyRecyclerView recyclerView;
   public final NestedScrollView scrollView;
   public final TextInputEditText titleInput;
   public final MaterialTextView titleText;
   public final MaterialToolbar toolbar;
   public final MaterialTextView timeText;
   public final MaterialButton optionButton;
   public final MaterialButton lockButton;

   /**
    * Every argument is positional and many share a type, so a swapped pair compiles and binds the
    * wrong view. The pairs at risk include the two BottomAppBar arguments (bottomAppBar, then
    * secondaryBottomAppBar), the two CustomEditText arguments (contentInput, then searchInput),
    * and the five formatting ImageButtons (undo, redo, bold, italic, underline, then checklist).
    * The same risk applies to the MaterialButton group (primary, secondary, option, reminder,
    * lock, pin, more) and to the trailing text views (date, time, wordCount, status,
    * counterTicker, titleText). Keep this order in step with every caller.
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
}
