/*
 * Keeps one LocalPrefs for the whole process in a static field and reports the running process's
 * name, by the platform call on API 28 and later and by reflection below that.
 */
package app.billing2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import com.pelririx.android.stats.logging.StatsLoggerKt;

import java.lang.reflect.Method;

import storage.LocalPrefs;

/**
 * Holds the billing side's preferences for the process, and tells which process this is.
 */
public final class PrefsHolder {
   /**
    * Static and unset until other code assigns it, so it reads null before then.
    */
   public static LocalPrefs localPrefs;

   private PrefsHolder() {
   }

   public static String processName() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return Application.getProcessName();
      }
      try {
         @SuppressLint("PrivateApi") Class<?> activityThread = Class.forName("android.app.ActivityThread");
         Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
         return (String) currentProcessName.invoke(null);
      } catch (Exception e) {
         StatsLoggerKt.loge(e, new ProcessNameExceptionMessage(e));
         // Any reflection failure is logged and null returned, so callers must handle null.
         return null;
      }
   }
}
