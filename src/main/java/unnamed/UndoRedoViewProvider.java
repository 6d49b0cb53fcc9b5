/*
 * Zero-argument function whose type selects one of four results. It builds a Koin parameter list
 * from the dialog's folder and note ids, returns the clipboard service, or finds the title or body
 * text field in the parent fragment's view. The lookups return null instead of throwing when the
 * context, parent fragment or parent view is missing.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralnetor.app.note.UndoRedoDialogFragment;

import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

import org.koin.core.parameter.ParametersHolderKt;

public final class UndoRedoViewProvider implements Function0 {
    public final int type;
    public final UndoRedoDialogFragment fragment;

    public UndoRedoViewProvider(UndoRedoDialogFragment undoRedoDialogFragment, int i) {
        this.type = i;
        this.fragment = undoRedoDialogFragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.type) {
            case 0:
                // The list holds the folder id first and the note id second.
                obj = ParametersHolderKt.parametersOf(new Object[]{this.fragment.getArgs().folderId, this.fragment.getArgs().noteId});
                return obj;
            case 1:
                Context context = this.fragment.getContext();
                // Returns null when the fragment has no context.
                return (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
            case 2:
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment != null) {
                    View view = parentFragment.getView();
                    if (view != null) {
                        // The lookup is by id, so the result is null if the parent view has no
                        // such field. If that id belongs to a view that is not an EditText, the
                        // cast throws ClassCastException.
                        return (EditText) view.findViewById(R.id.et_note_title);
                    }
                }
                return null;
            // Type 3 and any other value read the body field the same way type 2 reads the title
            // field.
            default:
                Fragment parentFragment2 = this.fragment.getParentFragment();
                if (parentFragment2 != null) {
                    View view2 = parentFragment2.getView();
                    if (view2 != null) {
                        return (EditText) view2.findViewById(R.id.et_note_body);
                    }
                }
                return null;
        }
    }
}
