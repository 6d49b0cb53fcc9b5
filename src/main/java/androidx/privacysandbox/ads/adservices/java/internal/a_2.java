/*
 * Adapts a coroutine Deferred to CallbackToFutureAdapter; the deferred must be a JobSupport,
 * because attachCompleter casts it to register a completion handler carrying the completer.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final Deferred b;
    public final Object c;

    public a_2(Deferred deferred, Object value) {
        this.b = deferred;
        this.c = value;
    }

    // Forwards the deferred's completion to the completer and returns the tag object.
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((JobSupport) this.b).invokeOnCompletion(new CoroutineAdapterKt$asListenableFuture$1$1(completer, this.b));
        // CallbackToFutureAdapter uses this returned object as the future's description in
        // toString.
        return this.c;
    }
}
