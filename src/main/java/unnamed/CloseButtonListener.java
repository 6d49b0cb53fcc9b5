/*
 * Click listener that finishes the stored LicensesActivity. Both switch branches do the same
 * thing, so classId does not change the outcome of a click.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.settings.LicensesActivity;

public final class CloseButtonListener implements View.OnClickListener {

   public final int classId;

   public final LicensesActivity activity;

   public CloseButtonListener(LicensesActivity activity, int classId) {
      this.classId = classId;
      this.activity = activity;
   }

   public final void onClick(View view) {
      int variant = this.classId;
      LicensesActivity activity = this.activity;
      // Each branch reads LicensesActivity.h before calling finish, so the static field is read on
      // every click.
      switch(variant) {
      case 0: {
         int state = LicensesActivity.h;
         activity.finish();
         return;
      }
      default: {
         int state = LicensesActivity.h;
         activity.finish();
      }
      }
   }
}
