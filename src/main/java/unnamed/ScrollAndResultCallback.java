/*
 * Adapter implementing two unrelated callback interfaces around one Kotlin function. A scroll
 * position goes to AftercallFragment.o and an activity result goes to LoginFragment.m, each
 * together with the stored function.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager;
import com.facebook.login.LoginFragment;

import kotlin.jvm.functions.Function1;

public final class ScrollAndResultCallback implements WicAftercallViewPager.OnScrollListener, ActivityResultCallback {

   public final Function1 callback;

   public ScrollAndResultCallback(Function1 callback) {
      this.callback = callback;
   }

   public void a(int position) {
      AftercallFragment.o(this.callback, position);
   }

   @Override
   public void onActivityResult(Object result) {
      // The result is cast to ActivityResult, so this instance suits only launchers that deliver
      // that type.
      LoginFragment.m(this.callback, (ActivityResult)result);
   }
}
