/*
 * Runnable that pairs an sdk.j instance with an AppLovinSdk.SdkInitializationListener and, when
 * run, passes both to one static j method chosen by the selector: 0 calls h, 1 calls t, and any
 * other value calls j. The listener is handed on as given, null included.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int switching_field;
    public final com.applovin.impl.sdk.j this$0;
    public final AppLovinSdk.SdkInitializationListener sdkInitializationListener;

    public SdkInitTask(com.applovin.impl.sdk.j sdk, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.switching_field = i;
        this.this$0 = sdk;
        this.sdkInitializationListener = sdkInitializationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                com.applovin.impl.sdk.j.h(this.this$0, this.sdkInitializationListener);
                return;
            case 1:
                com.applovin.impl.sdk.j.t(this.this$0, this.sdkInitializationListener);
                return;
            default:
                com.applovin.impl.sdk.j.j(this.this$0, this.sdkInitializationListener);
                return;
        }
    }
}
