/*
 * Wraps one of two calls on the uploader's field c, each made with the stored transport context,
 * as a critical section that a synchronization guard can run. Kind 0 calls S, any other kind calls
 * V, and the result is returned unchanged.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {

    public final int kind;
    public final Uploader uploader;
    public final TransportContext context;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (kind) {
            case 0:
                return this.uploader.c.S(this.context);
            default:
                return this.uploader.c.V(this.context);
        }
    }
}
