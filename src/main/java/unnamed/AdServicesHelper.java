/*
 * Static wrappers over two Android ad services calls: registering an attribution source, and
 * setting a fixed SDK name on a topics request builder.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class AdServicesHelper {
    public static void registerAttributionSource(MeasurementManager manager, Uri attributionSource, Executor executor, OutcomeReceiver outcomeReceiver) {
        // The input event argument is null, so no click event goes with this registration.
        manager.registerSource(attributionSource, null, executor, outcomeReceiver);
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder request) {
        return request.setAdsSdkName("AppLovin");
    }
}
