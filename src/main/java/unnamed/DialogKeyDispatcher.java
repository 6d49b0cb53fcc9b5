/*
 * Bridges KeyEventDispatcher.Component to an AppCompatDialog by handing each key event to the
 * dialog's f method and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyDispatcher implements KeyEventDispatcher.Component
{
    public final AppCompatDialog dialog;

    public DialogKeyDispatcher(final AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(final KeyEvent keyEvent) {
        return this.dialog.f(keyEvent);
    }
}
