package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import coder.apps.space.library.widgets.AdsView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;

public final class FragmentMainBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final LinearLayout footer;
   public final EpoxyRecyclerView list;
   public final TickerView ticker;
   public final MaterialTextView titleText;

   /**
    * The argument order differs from the field order: list comes before footer, and ticker and
    * titleText come last. Several ImageButton arguments sit side by side, so a swap still
    * compiles.
    */
   public FragmentMainBinding(LinearLayout rootView, AdsView adsView, FloatingActionButton addButton, ImageButton searchButton, ImageButton menuButton, ImageButton archiveButton, ImageButton vaultButton, EpoxyRecyclerView list, LinearLayout footer, TickerView ticker, MaterialTextView titleText) {
      this.rootView = rootView;
      this.footer = footer;
      this.list = list;
      this.ticker = ticker;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
