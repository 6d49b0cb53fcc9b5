/*
 * A ViewBinding with no fields whose getRoot returns null.
 */
package com.ralnetor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdUnifiedSmallBinding implements ViewBinding {
   @Override
   public final View getRoot() {
      return null;
   }
}
