/*
 * Dialog dismiss listener that routes the dismiss event and the dialog to a static handler whose
 * owner class depends on a type code.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.sb;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The target is cast to the class each case expects, so a target of the wrong class fails
        // with ClassCastException only when the dialog is dismissed.
        switch (this.type) {
            case 0:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
            case 1:
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2) this.target, dialogInterface);
                return;
            case 2:
                sb.b((Runnable) this.target, dialogInterface);
                return;
            default:
                com.applovin.impl.x.a((com.applovin.impl.x) this.target, dialogInterface);
                return;
        }
    }
}
