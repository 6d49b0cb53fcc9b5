/*
 * Static one-line wrappers, each making a single Android platform call on the objects it is
 * handed; the class keeps no state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.os.OutcomeReceiver;
import android.telephony.TelephonyManager;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.window.SplashScreenView;

public abstract class AndroidApiHelper {
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        // Unchecked cast: an argument that is not an OutcomeReceiver throws ClassCastException
        // here.
        return (OutcomeReceiver) obj;
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always marks the job expedited; the builder is changed in place and nothing is returned.
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void castToSplashScreenView(View view) {
        // The cast only checks the type, throwing ClassCastException when the view is not a
        // SplashScreenView.
        SplashScreenView splashScreenView = (SplashScreenView) view;
    }

    public static boolean isSlicingConfigSupported(TelephonyManager telephonyManager) {
        // Returns whether the radio reports the capability named by this string.
        return telephonyManager.isRadioInterfaceCapabilitySupported("CAPABILITY_SLICING_CONFIG_SUPPORTED");
    }
}
