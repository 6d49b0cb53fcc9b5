/*
 * Facebook GraphRequest callback whose kind decides where a completed response goes; kind 0 passes
 * it to AppEventsCAPIManager.a.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallback implements GraphRequest.Callback
{
    public final int kind;

    public GraphCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompleted(final GraphResponse graphResponse) {
        // The response is handed on unchanged, and the class keeps no state besides kind.
        switch (kind) {
            case 0:
                AppEventsCAPIManager.a(graphResponse);
                break;
            default:
                ((ViewIndexer.Companion) null).a(graphResponse);
        }
    }
}
