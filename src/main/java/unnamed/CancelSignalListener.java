/*
 * Reacts to a cancellation signal in one of two ways chosen by kind. Kind 0 treats the target as a
 * job and calls a with null on it. Kind 1 treats the target as a text-field selection manager and
 * passes TextRange.b to two methods of its state. The target is cast only when cancelling happens,
 * so it must match the kind.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {

    public final int kind;
    public final Object target;

    public CancelSignalListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        LegacyTextFieldState legacyTextFieldState;
        LegacyTextFieldState legacyTextFieldState2;
        switch (kind) {
            case 0:
                ((JobSupport) ((Job) this.target)).a(null);
                return;
            case 1:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                // Each check reads the state d again and skips the call when the manager or its
                // state is null, so a null target is tolerated in this branch.
                if (textFieldSelectionManager != null && (legacyTextFieldState2 = textFieldSelectionManager.d) != null) {
                    legacyTextFieldState2.e(TextRange.b);
                }
                if (textFieldSelectionManager != null && (legacyTextFieldState = textFieldSelectionManager.d) != null) {
                    legacyTextFieldState.f(TextRange.b);
                    return;
                }
                return;
            // Any kind other than 0 or 1 throws a NullPointerException, because that is what throw
            // null does.
            default:
                throw null;
        }
    }
}
