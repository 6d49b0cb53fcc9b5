/*
 * When called, supplies LottieCompositionFactory.e with a context, the resource id and the asset
 * name. The weakly held context is preferred, and the strongly held one is the fallback.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CompositionLoadCallable implements Callable {
    public final String assetName;
    /**
     * Weak so the preferred context can be garbage collected before the task runs.
     */
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;

    public CompositionLoadCallable(WeakReference contextRef, Context fallbackContext, int resId, String assetName) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.resId = resId;
        this.assetName = assetName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HashMap map = LottieCompositionFactory.a;
        // If the weak reference has been cleared by the time call runs, fallbackContext is used
        // instead.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        return LottieCompositionFactory.e(context, this.resId, this.assetName);
    }
}
