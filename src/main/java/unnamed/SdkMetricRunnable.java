/*
 * Captures one SDK metric, made of its type, a timestamp and four string identifiers, so that
 * AnalyticsClient.c can be invoked with them later.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

public final class SdkMetricRunnable implements Runnable {

    public final Sdk.SDKMetric.SDKMetricType metricType;

    public final long timestamp;
    public final String placement, creative, eventId, sessionId;

    /**
     * Values are stored exactly as given; null strings are not replaced and reach
     * AnalyticsClient.c unchanged.
     */
    public SdkMetricRunnable(Sdk.SDKMetric.SDKMetricType metricType, long timestamp, String placement,
                             String creative, String eventId, String sessionId) {
        this.metricType = metricType;
        this.timestamp = timestamp;
        this.placement = placement;
        this.creative = creative;
        this.eventId = eventId;
        this.sessionId = sessionId;
    }

    /**
     * Passes the stored metric values on to {@link AnalyticsClient}.
     */
    @Override
    public final void run() {
        AnalyticsClient.c(metricType, timestamp, placement, creative, eventId, sessionId);
    }
}
