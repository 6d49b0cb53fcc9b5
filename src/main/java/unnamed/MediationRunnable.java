/*
 * Runnable that forwards the stored mediation object and activity to one of four static methods on
 * class g, as chosen by classId. Values 0, 1 and 2 select w, s and v. Value 3 or any other value
 * falls to t.
 */
package unnamed;

import android.app.Activity;

public final class MediationRunnable implements Runnable {

   public final int classId;

   public final com.applovin.impl.mediation.g mediation;
   public final Activity activity;

   public MediationRunnable(com.applovin.impl.mediation.g mediation, Activity activity, int classId) {
      this.classId = classId;
      this.mediation = mediation;
      this.activity = activity;
   }

   public final void run() {
      int variant = this.classId;
      com.applovin.impl.mediation.g mediation = this.mediation;
      Activity activity = this.activity;
      switch(variant) {
      case 0:
         // Both objects are passed as stored, so they must still be valid when the runnable runs
         // later.
         com.applovin.impl.mediation.g.w(mediation, activity);
         return;
      case 1:
         com.applovin.impl.mediation.g.s(mediation, activity);
         return;
      case 2:
         com.applovin.impl.mediation.g.v(mediation, activity);
         return;
      default:
         com.applovin.impl.mediation.g.t(mediation, activity);
      }
   }
}
