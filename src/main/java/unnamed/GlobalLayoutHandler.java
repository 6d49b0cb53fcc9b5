/*
 * Layout listener that forwards every global layout pass to the static x4.h with the owner, view
 * and frame it was built with. It never unregisters itself, so it fires on each pass while
 * attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final FrameLayout frameLayout;
    public final com.applovin.impl.x4 layoutOwner;

    public GlobalLayoutHandler(com.applovin.impl.x4 x4Var, View view, FrameLayout frameLayout) {
        this.layoutOwner = x4Var;
        this.view = view;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onGlobalLayout() {
        com.applovin.impl.x4.h(this.layoutOwner, this.view, this.frameLayout);
    }
}
