/*
 * Binding type for an ad banner layout. It is built only through its constructor, and getRoot
 * returns the RelativeLayout passed in as rootView.
 */
package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class AdUnifiedBannerBinding implements ViewBinding {
   public final RelativeLayout rootView;

   public AdUnifiedBannerBinding(RelativeLayout rootView, ImageView iconView, TextView headlineView, MaterialButton callToActionButton, TextView bodyView, NativeAdView nativeAdView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
