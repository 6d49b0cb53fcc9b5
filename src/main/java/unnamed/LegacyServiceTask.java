/*
 * Runnable for LegacyForegroundService that takes one of two paths by classId.
 */
package unnamed;

import com.calldorado.CalldoradoApplication;
import com.calldorado.log.QI_;
import com.calldorado.receivers.LegacyForegroundService;

public final class LegacyServiceTask implements Runnable {

   public final int classId;

   public final LegacyForegroundService service;

   public LegacyServiceTask(LegacyForegroundService service, int classId) {
      this.classId = classId;
      this.service = service;
   }

   public final void run() {
      int variant = this.classId;
      LegacyForegroundService service = this.service;
      switch(variant) {
      case 0:
         // The branch acts only while m is false. It then calls m and logs a shutdown from timeout
         // when the value c read through the application instance is zero, and otherwise calls j.
         if(!service.m) {
            if(CalldoradoApplication.t(service).j().c == 0) {
               service.m();
               QI_.g("ForegroundService", "Shutting down service from timeout");
               return;
            }

            service.j();
         }

         return;
      default:
         // Any classId other than 0 passes field i and a ServiceCallback built with 6 to a on
         // field d.
         service.d.a(service.i, new ServiceCallback(6));
      }
   }
}
