/*
 * Static wrappers that read SDK extension versions and call newer ActivityManager, ShortcutInfo
 * and KeyGenParameterSpec methods.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.pm.ShortcutInfo;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;

import java.util.List;

public abstract class SdkCompatHelpers {
    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * A null package, pid 0 and max 0 ask for exit records of all this app's processes with no
     * count limit. The next method passes a package name and max 1 to get only the latest record.
     */
    public static List getHistoricalProcessExits(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalProcessExitsForPackage(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 1);
    }

    public static void checkShortcutCached(ShortcutInfo shortcutInfo) {
        shortcutInfo.isCached();
    }

    public static void setAuthenticationParameters(KeyGenParameterSpec.Builder builder, int i, int i2) {
        builder.setUserAuthenticationParameters(i, i2);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
