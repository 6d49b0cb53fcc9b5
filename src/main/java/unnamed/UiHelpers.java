/*
 * Static wrappers around newer platform APIs: clearing a BottomAppBar's outline shadow colors,
 * building a WebView TracingConfig, setting a WebView data directory suffix, and choosing a
 * window's display cutout mode.
 */
package unnamed;

import android.view.WindowManager;
import android.webkit.TracingConfig;
import android.webkit.WebView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Collection;

public abstract class UiHelpers {

    public static void applyAmbientShadowColor(final BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent, so no ambient shadow tint is drawn; the spot shadow helper
        // below does the same.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void applySpotShadowColor(final BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static TracingConfig.Builder addCategories(
            final TracingConfig.Builder builder, final Collection categories) {
        return builder.addCategories(categories);
    }

    public static void setWebViewDirectorySuffix() {
        // Android accepts this only before the process creates its first WebView; a later call
        // throws IllegalStateException.
        WebView.setDataDirectorySuffix("calldorado_webview_dir");
    }

    public static TracingConfig.Builder applyTracingMode(
            final TracingConfig.Builder builder) {
        // Mode 0 is TracingConfig.RECORD_UNTIL_FULL.
        return builder.setTracingMode(0);
    }

    public static void useAlwaysCutout(final WindowManager.LayoutParams layoutParams) {
        // Mode 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, which lets the window extend into the
        // cutout on every edge.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void useShortEdgesCutout(final WindowManager.LayoutParams layoutParams) {
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which allows the cutout area only
        // along the short edges.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
