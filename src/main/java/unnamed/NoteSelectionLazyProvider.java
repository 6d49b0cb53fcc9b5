/*
 * Produces, on each invoke, one value that NoteSelectionDialogFragment needs, chosen by the
 * selector. Selector 0 builds Koin parameters from the navigation arguments, 1 and 2 look up the
 * clipboard and alarm system services, 3 returns the parent fragment's view, and any other value
 * returns the current folder's color.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.note.NoteSelectionDialogFragment;
import com.ralnetor.app.note.NoteSelectionDialogFragmentArgs;

import kotlin.jvm.functions.Function0;


import org.koin.core.parameter.ParametersHolderKt;

public final class NoteSelectionLazyProvider implements Function0 {
    public final int switching_field;
    public final NoteSelectionDialogFragment this$0;

    public NoteSelectionLazyProvider(NoteSelectionDialogFragment noteSelectionDialogFragment, int i) {
        this.switching_field = i;
        this.this$0 = noteSelectionDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Parameters are positional, with folderId first and selectedNoteIds second.
                return ParametersHolderKt.parametersOf(new Object[]{((NoteSelectionDialogFragmentArgs) this.this$0.lazyArgs.getValue()).folderId, ((NoteSelectionDialogFragmentArgs) this.this$0.lazyArgs.getValue()).selectedNoteIds});
            case 1:
                Context context = this.this$0.getContext();
                // A fragment with no Context yields null rather than throwing; the same holds for
                // the alarm service and for a missing parent fragment.
                return (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
            case 2:
                Context context2 = this.this$0.getContext();
                return (AlarmManager) (context2 != null ? context2.getSystemService("alarm") : null);
            case 3:
                Fragment parentFragment = this.this$0.getParentFragment();
                if (parentFragment != null) {
                    return parentFragment.getView();
                }
                return null;
            default:
                // The folder value is cast to Folder, so a null folder throws NullPointerException
                // when color is read.
                return ((Folder) this.this$0.getViewModel().getFolder().getValue()).color;
        }
    }
}
