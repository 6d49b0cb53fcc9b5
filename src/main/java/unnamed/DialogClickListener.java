/*
 * Dialog click listener that passes the jb instance captured at construction, the dialog and the
 * clicked button index to a static jb method: kind 0 routes to jb.b and any other kind to jb.a.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.jb;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final jb target;

    public DialogClickListener(jb jbVar, int i2) {
        this.kind = i2;
        this.target = jbVar;
    }

    @Override // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (kind) {
            case 0:
                jb.b(this.target, dialogInterface, i2);
                return;
            default:
                jb.a(this.target, dialogInterface, i2);
                return;
        }
    }
}
