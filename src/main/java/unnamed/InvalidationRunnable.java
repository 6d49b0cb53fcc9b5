/*
 * Runnable that invokes one of two static methods of Room's MultiInstanceInvalidationClient on a
 * stored client: kind 0 calls b, and any other kind calls a.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable
{

    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationRunnable(final MultiInstanceInvalidationClient multiInstanceInvalidationClient, final int kind) {
        this.kind = kind;
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        switch (kind) {
            // default is written first yet takes every kind except 0.
            default:
                MultiInstanceInvalidationClient.a(client);
                return;
            case 0:
                MultiInstanceInvalidationClient.b(client);
        }
    }
}
