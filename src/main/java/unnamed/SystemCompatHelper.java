/*
 * Static wrappers around three platform calls: reading the minimum volume of audio stream 3,
 * reading a display cutout's bottom safe inset, and setting a window's display-cutout layout mode.
 */
package unnamed;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class SystemCompatHelper {
    public static int getMinVolume(AudioManager a) {
        return a.getStreamMinVolume(3);
    }

    public static void getBottomSafeInset(DisplayCutout d) {
        d.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams l, int i) {
        l.layoutInDisplayCutoutMode = i;
    }
}
