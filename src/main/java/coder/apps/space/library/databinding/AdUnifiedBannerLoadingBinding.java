/*
 * Implements ViewBinding without holding any view, so getRoot returns null every time.
 */
package coder.apps.space.library.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdUnifiedBannerLoadingBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
