/*
 * Acts as an r.b callback. Once it is given an Activity, it passes that activity, the stored z ad
 * unit and the j object to one of two static c0 methods.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerAdUnitActivityAction implements com.applovin.impl.r.b {
    public final int type;
    public final com.applovin.impl.z adUnit;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerAdUnitActivityAction(com.applovin.impl.z adUnit, com.applovin.impl.sdk.j sdk, int type) {
        this.type = type;
        this.adUnit = adUnit;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // Type 0 casts the activity to MaxDebuggerAdUnitDetailActivity, and any other type casts
        // it to MaxDebuggerAdUnitWaterfallsListActivity. Passing an activity of the other class
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                com.applovin.impl.c0.b(this.adUnit, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.c0.c(this.adUnit, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                return;
        }
    }
}
