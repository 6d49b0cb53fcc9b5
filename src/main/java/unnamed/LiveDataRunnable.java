/*
 * Runnable bound to one RoomTrackingLiveData that calls the static RoomTrackingLiveData.c on it
 * for type 0, or RoomTrackingLiveData.b for any other code; it holds no other state.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {

    public final int type;
    public final RoomTrackingLiveData liveData;

    public LiveDataRunnable(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.type = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                RoomTrackingLiveData.c(this.liveData);
                return;
            default:
                RoomTrackingLiveData.b(this.liveData);
                return;
        }
    }
}
