/*
 * Defers one static call on the AppLovin sdk object with a string argument. Variant 0 calls m, 1
 * calls n, and any other value calls b.
 */
package unnamed;

public final class SdkActionRunnable implements Runnable {

    public final int variant;
    public final com.applovin.impl.sdk.j sdk;
    /**
     * Passed unchanged as the second argument of whichever call runs.
     */
    public final String argument;

    public SdkActionRunnable(com.applovin.impl.sdk.j sdk, String argument, int variant) {
        this.variant = variant;
        this.sdk = sdk;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are tested, so variant 2 and every other value reach j.b.
        switch (this.variant) {
            case 0:
                com.applovin.impl.sdk.j.m(this.sdk, this.argument);
                return;
            case 1:
                com.applovin.impl.sdk.j.n(this.sdk, this.argument);
                return;
            default:
                com.applovin.impl.sdk.j.b(this.sdk, this.argument);
                return;
        }
    }
}
