/*
 * Runnable that runs a static call on a stored network.b object: kind 0 runs b.e and any other
 * kind runs b.d.
 */
package unnamed;

public final class NetworkTaskRunnable implements Runnable {
    public final int kind;

    public NetworkTaskRunnable(com.applovin.impl.sdk.network.b networkObject, int i) {
        this.kind = i;
        this.networkManager = networkObject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.network.b.e(this.networkManager);
                return;
            default:
                com.applovin.impl.sdk.network.b.d(this.networkManager);
                return;
        }
    }

    /**
     * Shared by both branches and never reassigned, so every run acts on the same object.
     */
    public final com.applovin.impl.sdk.network.b networkManager;
}
