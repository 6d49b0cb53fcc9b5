/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted or executed. Every variant invokes the
 * action exactly once and discards its result.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionRunnable implements Runnable {

    public final int variant;
    public final Function0 action;

    /**
     * The variant is stored but does not change the outcome.
     */
    public FunctionRunnable(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 function0 = this.action;
        // All three branches call action with no arguments, so any variant number behaves the
        // same.
        switch (this.variant) {
            case 0:
                function0.invoke();
                return;
            case 1:
                Function1 holderCallback = AndroidViewHolder.y;
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
