/*
 * Click listener for a QI_ dialog that calls one of two methods on the dialog's n field and passes
 * the dialog itself.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.dialogs.QI_;

public final class DialogClickListener2 implements View.OnClickListener
{
    public final int kind;
    public final QI_ dialog;

    public DialogClickListener2(final QI_ dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Kinds 0 and 2 call a, while 1 and any other value call b, so four cases map onto two
        // actions.
        switch(kind) {
            case 0:
                dialog.n.a(dialog);
                return;
            case 1:
                dialog.n.b(dialog);
                return;
            case 2:
                dialog.n.a(dialog);
                return;
            default:
                dialog.n.b(dialog);
                return;
        }
    }
}
