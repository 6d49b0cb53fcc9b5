/*
 * Click listener that passes the clicked view and its captured target to one of two static
 * handlers on the d0 type, chosen by mode.
 */
package unnamed;

import android.view.View;

public final class AdViewClickListener implements View.OnClickListener {

    public final int mode;

    public final com.applovin.impl.d0 target;

    public AdViewClickListener(com.applovin.impl.d0 d0Var, int i) {
        this.mode = i;
        this.target = d0Var;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches a; every other value, negative included, falls through to b.
        switch (this.mode) {
            case 0:
                com.applovin.impl.d0.a(this.target, view);
                return;
            default:
                com.applovin.impl.d0.b(this.target, view);
                return;
        }
    }
}
