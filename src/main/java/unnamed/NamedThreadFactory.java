/*
 * ThreadFactory that names threads with the stored name. Kind 0 builds the thread itself at
 * priority 10 (Thread.MAX_PRIORITY). Any other kind delegates to xp.b with the same name and task.
 */
package unnamed;

import com.applovin.impl.xp;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

   public final int classId;

   public final String name;

   public NamedThreadFactory(String name, int classId) {
      this.classId = classId;
      this.name = name;
   }

   public final Thread newThread(Runnable runnable) {
      switch(this.classId) {
      case 0:
         Thread thread = new Thread(runnable, this.name);
         thread.setPriority(10);
         return thread;
      default:
         return xp.b(this.name, runnable);
      }
   }
}
