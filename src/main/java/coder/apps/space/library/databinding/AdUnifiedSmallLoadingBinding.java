/*
 * ViewBinding implementation holding no view; getRoot gives null, so callers must handle that.
 */
package coder.apps.space.library.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdUnifiedSmallLoadingBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
