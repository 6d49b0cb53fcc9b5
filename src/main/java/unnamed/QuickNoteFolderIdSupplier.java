/*
 * Supplies values for a quick-note dialog by kind. Kind 0 wraps the dialog's folder id, together
 * with 0, as Koin parameters. Any other kind reads the "folder_id" long from the dialog's
 * arguments.
 */
package unnamed;

import android.os.BaseBundle;

import com.ralnetor.app.note.QuickNoteDialogFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class QuickNoteFolderIdSupplier implements Function0 {

    public final int kind;
    public final QuickNoteDialogFragment fragment;

    public QuickNoteFolderIdSupplier(QuickNoteDialogFragment quickNoteDialogFragment, int i) {
        this.kind = i;
        this.fragment = quickNoteDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ParametersHolderKt.parametersOf(((Number) this.fragment.folderId.getValue()).longValue(), 0L);
            default:
                BaseBundle arguments = this.fragment.getArguments();
                // Without an arguments bundle the result is -1. With a bundle that lacks the key,
                // getLong returns 0.
                return Long.valueOf(arguments != null ? arguments.getLong("folder_id") : -1L);
        }
    }
}
