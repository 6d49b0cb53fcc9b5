/*
 * One touch-listener class serving four behaviours by selector: 0 never consumes events, 1 defers
 * to SmsMessageViewPage.a, 2 to adview.b.c, and any other value to v9.d. Each receives the view
 * and event unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.v9;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int switching_field;

    public TouchDispatchListener(int i) {
        this.switching_field = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.switching_field) {
            case 0:
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still receives it.
                return false;
            case 1:
                return SmsMessageViewPage.a(view, motionEvent);
            case 2:
                return com.applovin.impl.adview.b.c(view, motionEvent);
            default:
                return v9.d(view, motionEvent);
        }
    }
}
