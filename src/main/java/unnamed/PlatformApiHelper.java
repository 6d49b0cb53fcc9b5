/*
 * Static one-line wrappers, each making a single Android framework call on job builders,
 * shortcuts, static-layout builders or views.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.pm.ShortcutInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;

public abstract class PlatformApiHelper {
    /**
     * Always passes true; this helper has no way to clear the flag.
     */
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void readDisabledReason(ShortcutInfo shortcutInfo) {
        shortcutInfo.getDisabledReason();
    }

    public static void applyLineSpacingFallback(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }

    /**
     * Always passes true, so the view can only be marked as a heading here, never unmarked.
     */
    public static void markAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
