package unnamed;

import android.content.Context;
import android.view.View;

import com.ralnetor.app.note.NoteSelectionDialogFragment;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;
import com.ralnetor.app.util.WidgetUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import note.colornote.notepad.reminder.app.R;

/**
 * Completion callback for pinning or unpinning a selection of notes; the dialog is dismissed in
 * every case.
 */
public final class NotePinResultCallback implements Function1 {
    // 0 reports unpinned notes, anything else pinned notes.
    public final int kind;
    public final NoteSelectionDialogFragment fragment;
    public final int count;

    public NotePinResultCallback(NoteSelectionDialogFragment noteSelectionDialogFragment, int count, int kind) {
        this.kind = kind;
        this.fragment = noteSelectionDialogFragment;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable unpinError = (Throwable) obj;
                NoteSelectionDialogFragment noteSelectionDialogFragment = this.fragment;
                Context context = noteSelectionDialogFragment.getContext();
                // A detached fragment has no context; then the message and widget update are
                // skipped, but the dialog still closes.
                if (context != null) {
                    int unpinnedCount = this.count;
                    // count picks the plural form and is also the format argument, so 3 gives the
                    // text for 3 notes.
                    String unpinnedMessage = ResourceUtilsKt.quantityStringResource(context, R.plurals.note_is_unpinned, unpinnedCount, Integer.valueOf(unpinnedCount));
                    View unpinnedAnchor = noteSelectionDialogFragment.q();
                    if (unpinnedAnchor != null) {
                        ViewUtilsKt.B(unpinnedAnchor, unpinnedMessage, R.drawable.ic_round_pin_off_24, noteSelectionDialogFragment.o(), noteSelectionDialogFragment.p(), 16);
                    }
                    // The widget update runs whenever a context exists, even if no anchor view was
                    // found.
                    WidgetUtilsKt.updateNoteWidgets(context);
                }
                noteSelectionDialogFragment.dismiss();
                return Unit.INSTANCE;
            // Same flow as kind 0, with the pinned text and icon.
            default:
                Throwable pinError = (Throwable) obj;
                NoteSelectionDialogFragment noteSelectionDialogFragment2 = this.fragment;
                Context context2 = noteSelectionDialogFragment2.getContext();
                if (context2 != null) {
                    int pinnedCount = this.count;
                    String pinnedMessage = ResourceUtilsKt.quantityStringResource(context2, R.plurals.note_is_pinned, pinnedCount, Integer.valueOf(pinnedCount));
                    View pinnedAnchor = noteSelectionDialogFragment2.q();
                    if (pinnedAnchor != null) {
                        ViewUtilsKt.B(pinnedAnchor, pinnedMessage, R.drawable.ic_round_pin_24, noteSelectionDialogFragment2.o(), noteSelectionDialogFragment2.p(), 16);
                    }
                    WidgetUtilsKt.updateNoteWidgets(context2);
                }
                noteSelectionDialogFragment2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
