/*
 * DialogInterface.OnClickListener that forwards every click, together with the dialog and the
 * clicked button index, to one of six static handlers chosen by the type code. The target is cast
 * to what the chosen handler expects: a LoginManager, NativeAdPresenter, DeviceAuthDialog, Uri,
 * Runnable or te, and a mismatched target makes the cast throw. Codes above 4 or below 0 all reach
 * the te handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.jb;
import com.applovin.impl.te;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;

    public DialogClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                LoginButton.LoginClickListener.a((LoginManager) this.target, dialogInterface, i);
                return;
            case 1:
                NativeAdPresenter.a((NativeAdPresenter) this.target, dialogInterface, i);
                return;
            case 2:
                DeviceAuthDialog.p((DeviceAuthDialog) this.target, dialogInterface, i);
                return;
            case 3:
                com.applovin.impl.h4.f((Uri) this.target, dialogInterface, i);
                return;
            case 4:
                jb.e((Runnable) this.target, dialogInterface, i);
                return;
            default:
                te.a((te) this.target, dialogInterface, i);
                return;
        }
    }
}
