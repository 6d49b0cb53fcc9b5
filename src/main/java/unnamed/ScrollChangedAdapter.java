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
    * Sends Unit into the target ProducerScope. The library listeners of kinds 0 to 2 stand in
    * ScrollChangedAdapter.lib.java, outside the build, with the library code that creates them.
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
