/*
 * Runs one of two static calls on the AppLovin SDK class l, using a controller, an ad and a
 * Context captured at construction. The int given last to the constructor picks the call: 0 goes
 * to l.b, and any other value goes to l.a, so one Runnable type serves both jobs.
 */
package unnamed;

import android.content.Context;

public final class AppLovinAdRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.sdk.l controller;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;

    /**
     * The action code is the last parameter, even though it is the first field assigned.
     */
    public AppLovinAdRunnable(com.applovin.impl.sdk.l controller, com.applovin.impl.sdk.ad.b ad, Context context, int i) {
        this.action = i;
        this.controller = controller;
        this.ad = ad;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.l controller = this.controller;
                com.applovin.impl.sdk.ad.b ad = this.ad;
                Context context = this.context;
                com.applovin.impl.sdk.l.b(controller, ad, context);
                break;
            default:
                com.applovin.impl.sdk.l controller2 = this.controller;
                com.applovin.impl.sdk.ad.b ad2 = this.ad;
                Context context2 = this.context;
                com.applovin.impl.sdk.l.a(controller2, ad2, context2);
                break;
        }
    }
}
