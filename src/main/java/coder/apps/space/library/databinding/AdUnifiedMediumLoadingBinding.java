/*
 * Implements ViewBinding with no inflated layout; callers of getRoot always receive null.
 */
package coder.apps.space.library.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdUnifiedMediumLoadingBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
