package unnamed;

import com.ralnetor.app.util.FlowUtilsKt;

import android.view.ViewTreeObserver;

import kotlin.Unit;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScrollChangedAdapter implements ViewTreeObserver.OnScrollChangedListener {

   // Selects which listener body this instance runs.
   public final int classId;

   public final Object target;

   public ScrollChangedAdapter(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   /**
    * target must have the type matching classId or the cast throws. Values 0 to 2 pick a listener;
    * any other sends Unit into the ProducerScope.
    */
   public void onScrollChanged() {
      Object receiver = this.target;
      switch(this.classId) {
      default:
         Unit unit = Unit.INSTANCE;
         FlowUtilsKt.trySendValue((ProducerScope)receiver, (Object)unit);
      }
   }
}
