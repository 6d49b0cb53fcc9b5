/*
 * View binding for fragment_main, a LinearLayout root whose ten required children are exposed as
 * public final fields: the ad view, add button, search, menu, archive and vault buttons, list,
 * footer, ticker and title. inflate creates the tree and calls bind. bind looks the children up
 * one at a time, builds the binding only when every one is present, and otherwise throws naming
 * the first missing id.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import coder.apps.space.library.widgets.AdsView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;

import note.colornote.notepad.reminder.app.R;

public final class FragmentMainBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final AdsView adsView;
   public final FloatingActionButton addButton;
   public final ImageButton searchButton;
   public final ImageButton menuButton;
   public final ImageButton archiveButton;
   public final ImageButton vaultButton;
   /**
    * footer is a LinearLayout child, separate from the LinearLayout root.
    */
   public final LinearLayout footer;
   public final EpoxyRecyclerView list;
   public final TickerView ticker;
   public final MaterialTextView titleText;

   /**
    * Arguments are positional and several share a type, such as the four ImageButtons, so swapping
    * two in a call compiles but binds the wrong views. list comes before footer here, although the
    * fields declare footer first.
    */
   public FragmentMainBinding(LinearLayout rootView, AdsView adsView, FloatingActionButton addButton, ImageButton searchButton, ImageButton menuButton, ImageButton archiveButton, ImageButton vaultButton, EpoxyRecyclerView list, LinearLayout footer, TickerView ticker, MaterialTextView titleText) {
      this.rootView = rootView;
      this.adsView = adsView;
      this.addButton = addButton;
      this.searchButton = searchButton;
      this.menuButton = menuButton;
      this.archiveButton = archiveButton;
      this.vaultButton = vaultButton;
      this.footer = footer;
      this.list = list;
      this.ticker = ticker;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, layout params on the root are not resolved against a container.
    */
   public static FragmentMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
      // happens by hand below.
      View root = inflater.inflate(R.layout.fragment_main, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true, or this call throws.
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentMainBinding bind(View rootView) {
      // i always holds the id of the lookup in progress. For example, with every view up to
      // vault_button present and list absent, i is R.id.list when the throw is reached.
      int i = R.id.ads_view;
      // findChildViewById returns null rather than throwing for an absent id, and the nested null
      // checks rely on that.
      AdsView adsView = (AdsView) ViewBindings.findChildViewById(rootView, R.id.ads_view);
      if (adsView != null) {
         i = R.id.add_button;
         FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.add_button);
         if (addButton != null) {
            i = R.id.search_button;
            ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.search_button);
            if (searchButton != null) {
               i = R.id.menu_button;
               ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.menu_button);
               if (menuButton != null) {
                  i = R.id.archive_button;
                  ImageButton archiveButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.archive_button);
                  if (archiveButton != null) {
                     i = R.id.vault_button;
                     ImageButton vaultButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.vault_button);
                     if (vaultButton != null) {
                        i = R.id.list;
                        EpoxyRecyclerView list = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
                        if (list != null) {
                           i = R.id.footer;
                           LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.footer);
                           if (footer != null) {
                              i = R.id.ticker;
                              TickerView ticker = (TickerView) ViewBindings.findChildViewById(rootView, R.id.ticker);
                              if (ticker != null) {
                                 i = R.id.title_text;
                                 MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                                 if (titleText != null) {
                                    // Reached only when all ten lookups succeed. The cast throws
                                    // ClassCastException if the root is not a LinearLayout.
                                    return new FragmentMainBinding((LinearLayout) rootView, adsView, addButton, searchButton, menuButton, archiveButton, vaultButton, list, footer, ticker, titleText);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Any failed check falls through to here. getResourceName turns the numeric id into its
      // package:id/name form for the message.
      String missingId = rootView.getResources().getResourceName(i);
      // A layout without a required view fails at inflate or bind time, not later on first use of
      // the field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
