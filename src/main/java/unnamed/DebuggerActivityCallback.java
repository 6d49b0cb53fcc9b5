/*
 * Callback that receives an Activity and passes it, along with the stored source, entry and sdk
 * objects, to a static method in b0. caseId 0 casts the activity to the ad unit detail screen and
 * calls c. Any other caseId casts it to the waterfall segments screen and calls b.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.kb;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.r.b {
    public final int caseId;
    public final com.applovin.impl.z source;
    public final kb entry;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityCallback(com.applovin.impl.z zVar, kb kbVar, com.applovin.impl.sdk.j sdk, int i) {
        this.caseId = i;
        this.source = zVar;
        this.entry = kbVar;
        this.sdk = sdk;
    }

    @Override // com.applovin.impl.r.b
    public final void a(Activity activity) {
        switch (this.caseId) {
            case 0:
                com.applovin.impl.b0.c(this.source, this.entry, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                // A non-zero caseId with an activity of a different class throws
                // ClassCastException here.
                com.applovin.impl.b0.b(this.source, this.entry, this.sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
