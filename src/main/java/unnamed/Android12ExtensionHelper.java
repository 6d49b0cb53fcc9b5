/*
 * Reads the SDK extension version for API level 31 through SdkExtensions.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public abstract class Android12ExtensionHelper {
    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
