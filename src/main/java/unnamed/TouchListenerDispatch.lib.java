// Library-only body moved out of TouchListenerDispatch (TouchListenerDispatch.java) and kept out
// of the build (excluded with unnamed/**): a copy of an AppLovin internal (x4.g). The class header
// stands as it was before the split; the body keeps its kind marker. The app's kinds 0, 1 and 2
// (main list and label reorder drag handles, note item press state) stay in
// TouchListenerDispatch.java.

package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class TouchListenerDispatch implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            // kind default
            // Any other kind passes the event to x4.g and returns its result.
            default:
                return com.applovin.impl.x4.g((com.applovin.impl.x4) this.first, (FrameLayout) this.second, view, motionEvent);
        }
    }
}
