/*
 * Static one-call wrappers for the colors of a View's outline shadows and for building a Wi-Fi RTT
 * RangingRequest. Each forwards its arguments unchanged.
 */
package unnamed;

import android.net.wifi.rtt.RangingRequest;
import android.view.View;

import java.util.List;

public abstract class RangingRequestUtils {
    /**
     * i is an ARGB color int applied to the ambient shadow drawn from the view's outline.
     */
    public static void setAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static RangingRequest.Builder newRangingRequestBuilder() {
        return new RangingRequest.Builder();
    }

    public static void setSpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }

    public static void addAccessPoints(RangingRequest.Builder builder, List list) {
        builder.addAccessPoints(list);
    }
}
