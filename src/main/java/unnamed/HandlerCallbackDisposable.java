/*
 * Handle that cancels a posted runnable. Calling b() removes the stored runnable through
 * removeCallbacks on the handler context's d field.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerCallbackDisposable implements DisposableHandle {
    public final HandlerContext handlerContext;
    public final Runnable runnable;

    public HandlerCallbackDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.handlerContext = handlerContext;
        this.runnable = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void b() {
        // The same runnable instance that was posted must be stored, because removeCallbacks
        // matches by identity.
        this.handlerContext.d.removeCallbacks(this.runnable);
    }
}
