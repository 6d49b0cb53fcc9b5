/*
 * Supplier for a note-list widget's configuration screen. Kind 0 gives Koin parameters holding the
 * widget id. Kind 1 gives the widget id from the launching intent. Any other kind gives the folder
 * id from that intent. The results are a boxed Integer and a boxed Long.
 */
package unnamed;

import android.content.Intent;

import com.ralnetor.app.widget.NoteListWidgetConfigActivity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

public final class WidgetConfigSupplier implements Function0 {

   public final int classId;

   public final NoteListWidgetConfigActivity activity;

   public WidgetConfigSupplier(NoteListWidgetConfigActivity activity, int classId) {
      this.classId = classId;
      this.activity = activity;
   }

   public final Object invoke() {
      int variant = this.classId;
      NoteListWidgetConfigActivity activity = this.activity;
      Object value;
      switch(variant) {
      case 0: {
         // The widget id is read from a lazy value on the activity and wrapped in a mutable list,
         // as ParametersHolder expects.
         Object[] parameters = new Object[]{((Number)activity.appWidgetId.getValue()).intValue()};
         return new ParametersHolder(ArraysKt.toMutableList(parameters), null);
      }
      case 1: {
         Intent intent = activity.getIntent();
         // With no intent or no "appWidgetId" extra, the result is 0.
         if(intent != null) {
            value = intent.getIntExtra("appWidgetId", 0);
         } else {
            value = 0;
         }

         // Returns from inside the case, while the default branch falls through to the final
         // return.
         return value;
      }
      default: {
         Intent intent = activity.getIntent();
         if(intent != null) {
            // A missing intent or "folder_id" extra gives 0L, so callers cannot tell an absent
            // folder from an id of 0.
            value = intent.getLongExtra("folder_id", 0L);
         } else {
            value = 0L;
         }
      }
      }

      return value;
   }
}
