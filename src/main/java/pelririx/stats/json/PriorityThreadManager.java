/*
 * The constructor creates and starts three HandlerThreads with priorities 0, -1 and -2, but only
 * the first is kept in a field.
 */
package pelririx.stats.json;

import android.os.HandlerThread;

public final class PriorityThreadManager {
   public final HandlerThread handlerThread = new HandlerThread("PriorityHandlerThread", 0);

   public PriorityThreadManager() {
      Thread thread1 = new HandlerThread("PriorityHandlerThread-1", -1);
      Thread thread2 = new HandlerThread("PriorityHandlerThread-2", -2);
      this.handlerThread.start();
      thread1.start();
      thread2.start();
   }
}
