/*
 * Holder of a target, a long and an extra object that serves three callback interfaces; which one
 * is valid depends on what the target actually is. As gc.a_2, it forwards the target, the extra
 * object, the long and the received s0 to r0.g0. As a SynchronizationGuard critical section, it
 * treats the target as an Uploader. As a Tasks Continuation, it passes the ConfigFetchHandler, the
 * long, the HashMap and the finished task to ConfigFetchHandler.e.
 */
package unnamed;

import com.applovin.impl.gc;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class UploadContinuation implements Continuation, SynchronizationGuard.CriticalSection, gc.a_2 {

    public final Object target;
    public final long duration;
    public final Object extra;

    public UploadContinuation(Object obj, long j, Object obj2) {
        this.target = obj;
        this.extra = obj2;
        this.duration = j;
    }

    public UploadContinuation(ConfigFetchHandler configFetchHandler, long j, HashMap hashMap) {
        this.target = configFetchHandler;
        this.duration = j;
        this.extra = hashMap;
    }

    @Override // com.applovin.impl.gc.a_2
    public void a(Object obj) {
        com.applovin.impl.r0.g0((com.applovin.impl.s0.a_2) this.target, this.extra, this.duration, (com.applovin.impl.s0) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        // The stored value is the long field added to uploader.g.a() as read when the critical
        // section runs, not at construction. It is passed to c.i0 together with the
        // TransportContext held in the extra field.
        long time = uploader.g.a() + this.duration;
        uploader.c.i0(time, (TransportContext) this.extra);
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        HashMap hashMap = (HashMap) this.extra;
        return ConfigFetchHandler.e((ConfigFetchHandler) this.target, this.duration, hashMap, task);
    }
}
