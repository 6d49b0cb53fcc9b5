/*
 * Static one-line wrappers over window-insets and telephony platform methods, each forwarding its
 * arguments together with fixed values.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.telephony.NetworkRegistrationInfo;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void setLightNavigationBars(WindowInsetsController w) {
        // The second argument is the mask, so passing 16 as both value and mask sets that
        // appearance bit and leaves the others alone; the clear methods pass 0 with the same mask.
        w.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController w) {
        w.setSystemBarsAppearance(0, 16);
    }

    public static WindowInsetsAnimationControlListener asAnimationListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static void writeNetworkInfo(NetworkRegistrationInfo n, Parcel p) {
        n.writeToParcel(p, 1);
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController c, Insets i) {
        // Alpha is fixed at 1.0, fully opaque, and the animation fraction at 0.
        c.setInsetsAndAlpha(i, 1.0f, 0.0f);
    }

    public static void clearLightStatusBars(WindowInsetsController w) {
        w.setSystemBarsAppearance(0, 8);
    }

    public static void controlInsetsAnimation(WindowInsetsController w, int i, CancellationSignal s, WindowInsetsAnimationControlListener l) {
        // A duration of -1 means the animation has no set length, and no interpolator is given;
        // the listener receives the controller once it is ready.
        w.controlWindowInsetsAnimation(i, -1, null, s, l);
    }
}
