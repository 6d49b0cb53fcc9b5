/*
 * Callback for gc.a_2 that casts the delivered value to s0 and forwards it, together with the
 * stored owner, flag and code, to a static method on r0. Kind 0 calls r and any other kind calls
 * W.
 */
package unnamed;

import com.applovin.impl.gc;

public final class ResultCallback implements gc.a_2 {

   public final int classId;

   public final boolean flag;
   public final com.applovin.impl.s0.a_2 owner;
   public final int code;

   public ResultCallback(com.applovin.impl.s0.a_2 owner, boolean flag, int code, int classId) {
      this.classId = classId;
      this.owner = owner;
      this.flag = flag;
      this.code = code;
   }

   @Override
   public final void a(Object value) {
      int variant = this.classId;
      com.applovin.impl.s0.a_2 owner = this.owner;
      boolean flag = this.flag;
      int code = this.code;
      // A value that is not an s0 fails this cast before either method runs.
      com.applovin.impl.s0 source = (com.applovin.impl.s0)value;
      switch(variant) {
      case 0:
         com.applovin.impl.r0.r(owner, flag, code, source);
         return;
      default:
         com.applovin.impl.r0.W(owner, flag, code, source);
      }
   }
}
