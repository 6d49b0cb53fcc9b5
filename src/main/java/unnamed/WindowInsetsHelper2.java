/*
 * Static wrappers for WindowInsets animation objects, WindowInsets.Builder and the
 * WindowInsetsController calls that set system bar appearance and behaviour. Each makes one
 * platform call and holds no state.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {
    public static void doNothing() {
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        // lowerBound and upperBound are the smallest and largest insets an animation may reach.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // typeMask is a WindowInsets.Type mask of the insets being animated, and durationMillis is
        // the expected length in milliseconds.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 with this mask clears only the light status bar flag and leaves other
        // appearance flags unchanged.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setSystemBarsAppearance(WindowInsetsController windowInsetsController, int appearance) {
        // Only the bits in the fixed mask are changed; any bits of appearance outside it are
        // ignored.
        windowInsetsController.setSystemBarsAppearance(appearance, 24);
    }

    public static void setSystemBarsBehavior(WindowInsetsController windowInsetsController) {
        // Hidden system bars appear for a moment when the user swipes.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing the same flag as both value and mask sets just that flag.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
