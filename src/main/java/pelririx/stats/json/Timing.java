/*
 * Holds mutable static settings only, a delay plus enabled and paused flags, shared process-wide.
 */
package pelririx.stats.json;

public abstract class Timing {
   public static long delayMillis;
   public static boolean enabled = false;
   public static boolean paused = false;
}
