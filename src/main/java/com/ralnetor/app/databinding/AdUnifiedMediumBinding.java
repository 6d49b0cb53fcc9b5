/*
 * Binding type for a medium ad layout. It is built only through its constructor, which receives
 * the ad's icon, headline, button, body, media, rating and NativeAdView views, and getRoot returns
 * the LinearLayout root passed in.
 */
package com.ralnetor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class AdUnifiedMediumBinding implements ViewBinding {
   public final LinearLayout rootView;

   public AdUnifiedMediumBinding(LinearLayout rootView, ImageView iconView, TextView headlineView, MaterialButton callToActionButton, TextView bodyView, MediaView mediaView, RatingBar advertiserView, NativeAdView nativeAdView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
