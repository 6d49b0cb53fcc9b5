/*
 * Carries four values for one of two callbacks, decided by which constructor filled them. The
 * Uploader form acts as a SynchronizationGuard critical section, and the String form acts as a
 * Deferred handler. All fields are typed Object, so each method casts them back, and calling the
 * method that does not match the constructor throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object source;
    public final Object payload;
    public final Object context;
    public final long timestamp;

    public CrashlyticsSessionTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.source = uploader;
        this.payload = iterable;
        this.context = transportContext;
        this.timestamp = j;
    }

    public CrashlyticsSessionTask(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.source = str;
        this.payload = str2;
        this.timestamp = j;
        this.context = staticSessionData;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Forwards both strings, the long and the session data, together with the provider that
        // Deferred supplies.
        CrashlyticsNativeComponentDeferredProxy.a((String) this.source, (String) this.payload, this.timestamp, (StaticSessionData) this.context, provider);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.source;
        EventStore eventStore = uploader.c;
        eventStore.T((Iterable) this.payload);
        // Runs after T has received the iterable. i0 gets g.a() plus the stored long, for example
        // 1000 plus 500 gives 1500, together with the transport context.
        eventStore.i0(uploader.g.a() + this.timestamp, (TransportContext) this.context);
        return null;
    }
}
