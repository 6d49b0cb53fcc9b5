package unnamed;

import android.content.Context;
import android.view.View;

import com.ralnetor.app.note.NoteSelectionDialogFragment;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;
import com.ralnetor.app.util.WidgetUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import note.colornote.notepad.reminder.app.R;

/**
 * Completion callback for copying (action 0) or moving (any other action) notes into a folder. The
 * Throwable argument is cast but does not change what runs, so the same feedback appears for every
 * outcome.
 */
public final class NoteTransferResultCallback implements Function1 {
    public final int action;
    public final NoteSelectionDialogFragment fragment;
    public final Context context;
    public final String folderName;
    public final ArrayList notes;

    public NoteTransferResultCallback(Context context, ArrayList arrayList, String str, NoteSelectionDialogFragment noteSelectionDialogFragment, int i) {
        this.action = i;
        this.context = context;
        this.notes = arrayList;
        this.folderName = str;
        this.fragment = noteSelectionDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                // The note count is passed both as the plural quantity and as the first format
                // argument, followed by the folder name. For example, 3 notes into "Work" selects
                // the plural form for 3 and formats with (3, "Work").
                Object[] objArr = {Integer.valueOf(this.notes.size()), this.folderName};
                Context context = this.context;
                String message = ResourceUtilsKt.quantityStringResource(context, R.plurals.note_is_copied, this.notes.size(), objArr);
                NoteSelectionDialogFragment noteSelectionDialogFragment = this.fragment;
                View view = noteSelectionDialogFragment.getSnackbarView();
                // With no view to host it, the snackbar is skipped. The widgets are still
                // refreshed and the dialog is still dismissed.
                if (view != null) {
                    ViewUtilsKt.showSnackbar(view, message, R.drawable.ic_round_file_copy_24, noteSelectionDialogFragment.getSnackbarAnchor(), noteSelectionDialogFragment.getSnackbarColor(), 16);
                }
                WidgetUtilsKt.updateWidgets(context);
                WidgetUtilsKt.notifyWidgetsDataChanged(context);
                noteSelectionDialogFragment.dismiss();
                return Unit.INSTANCE;
            // The move branch is the same as the copy branch except for the plural resource and
            // the icon. Keep the two in step.
            default:
                Object[] objArr2 = {Integer.valueOf(this.notes.size()), this.folderName};
                Context context2 = this.context;
                String message2 = ResourceUtilsKt.quantityStringResource(context2, R.plurals.note_is_moved, this.notes.size(), objArr2);
                NoteSelectionDialogFragment noteSelectionDialogFragment2 = this.fragment;
                View view2 = noteSelectionDialogFragment2.getSnackbarView();
                if (view2 != null) {
                    ViewUtilsKt.showSnackbar(view2, message2, R.drawable.ic_round_move_24, noteSelectionDialogFragment2.getSnackbarAnchor(), noteSelectionDialogFragment2.getSnackbarColor(), 16);
                }
                WidgetUtilsKt.updateWidgets(context2);
                WidgetUtilsKt.notifyWidgetsDataChanged(context2);
                noteSelectionDialogFragment2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
