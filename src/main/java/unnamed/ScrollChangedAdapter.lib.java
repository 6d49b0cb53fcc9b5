// Library-only bodies moved out of ScrollChangedAdapter (ScrollChangedAdapter.java) and kept out
// of the build (excluded with unnamed/**): copies of a Calldorado internal (AftercallFragment), a
// Compose UI internal (AndroidComposeView) and a Facebook internal (ToolTipPopup). The class
// header stands as it was before the split; each body keeps its kind marker. The app's default
// (a callbackFlow's ProducerScope receiving Unit) stays in ScrollChangedAdapter.java.

package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.facebook.login.widget.ToolTipPopup;

public final class ScrollChangedAdapter implements ViewTreeObserver.OnScrollChangedListener {

   public void onScrollChanged() {
      Object receiver = this.target;
      switch(this.classId) {
      // kind 0
      case 0:
         AftercallFragment.p((AftercallFragment)receiver);
         return;
      // kind 1
      case 1:
         Class cachedClass = AndroidComposeView.D0;
         ((AndroidComposeView)receiver).P();
         return;
      // kind 2
      case 2:
         ToolTipPopup.c((ToolTipPopup)receiver);
         return;
      }
   }
}
