package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;

import com.ralnetor.app.note.NoteDialogFragment;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;
import com.ralnetor.app.util.WidgetUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import note.colornote.notepad.reminder.app.R;

/* Shows the moved (type 0) or copied message, refreshes widgets and closes the dialog. */
public final class NoteMoveCopyCallback implements Function1 {
    public final int type;
    public final SavedStateHandle handle;
    public final NoteDialogFragment fragment;

    public NoteMoveCopyCallback(int i, SavedStateHandle savedStateHandle, NoteDialogFragment noteDialogFragment) {
        this.type = i;
        this.handle = savedStateHandle;
        this.fragment = noteDialogFragment;
    }

    /**
     * The argument is ignored. Both paths read "folder_title" from the handle, pop the back stack
     * and dismiss, and always return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.type) {
            case 0:
                String folderTitle = (String) this.handle.b("folder_title");
                NoteDialogFragment noteDialogFragment = this.fragment;
                Context context = noteDialogFragment.getContext();
                // Without a context, no message is shown and widgets are not refreshed, but
                // navigation and dismiss still run.
                if (context != null) {
                    View view = noteDialogFragment.r();
                    if (view != null) {
                        // k picks between two argument lists for the same plural resource. The
                        // folder title is the last argument in both.
                        if (((Boolean) noteDialogFragment.k.getValue()).booleanValue()) {
                            str = ResourceUtilsKt.quantityStringResource(context, R.plurals.note_is_moved, 1, 1, folderTitle);
                        } else {
                            str = ResourceUtilsKt.quantityStringResource(context, R.plurals.note_is_moved, 1, folderTitle);
                        }
                        ViewUtilsKt.B(view, str, R.drawable.ic_round_move_24, noteDialogFragment.o(), noteDialogFragment.q(), 16);
                    }
                    WidgetUtilsKt.updateNoteWidgets(context);
                    WidgetUtilsKt.updateNoteListWidgets(context);
                }
                // When no controller is found the pop is skipped, but the dialog is still
                // dismissed.
                NavController controller = ViewUtilsKt.g(noteDialogFragment);
                if (controller != null) {
                    controller.q(noteDialogFragment.p().c, false);
                }
                noteDialogFragment.dismiss();
                return Unit.INSTANCE;
            // Any type other than 0 takes the copy path. Here widgets refresh before the message
            // is built, the reverse of the move path.
            default:
                String folderTitle2 = (String) this.handle.b("folder_title");
                NoteDialogFragment noteDialogFragment2 = this.fragment;
                Context context2 = noteDialogFragment2.getContext();
                if (context2 != null) {
                    WidgetUtilsKt.updateNoteWidgets(context2);
                    WidgetUtilsKt.updateNoteListWidgets(context2);
                    View view2 = noteDialogFragment2.r();
                    if (view2 != null) {
                        String message = ((Boolean) noteDialogFragment2.k.getValue()).booleanValue() ? ResourceUtilsKt.quantityStringResource(context2, R.plurals.note_is_copied, 1, 1, folderTitle2) : ResourceUtilsKt.quantityStringResource(context2, R.plurals.note_is_copied, 1, folderTitle2);
                        ViewUtilsKt.B(view2, message, R.drawable.ic_round_file_copy_24, noteDialogFragment2.o(), noteDialogFragment2.q(), 16);
                    }
                }
                NavController controller2 = ViewUtilsKt.g(noteDialogFragment2);
                if (controller2 != null) {
                    controller2.q(noteDialogFragment2.p().c, false);
                }
                noteDialogFragment2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
