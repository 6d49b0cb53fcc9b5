package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.note.NoteSelectionDialogFragment;
import com.ralnetor.app.util.ModelUtilsKt;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.FlowKt;

import note.colornote.notepad.reminder.app.R;

/**
 * Click handler for the note-selection dialog buttons. Every branch reads r() first and calls n()
 * second, so the list is captured before n() runs.
 */
public final class NoteSelectionClickListener implements View.OnClickListener {
    public final int switching_field;
    public final NoteSelectionDialogFragment this$0;

    public NoteSelectionClickListener(NoteSelectionDialogFragment noteSelectionDialogFragment, int i) {
        this.switching_field = i;
        this.this$0 = noteSelectionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ArrayList arrayList = this.this$0.r();
                this.this$0.n();
                Context context = this.this$0.getContext();
                if (context != null) {
                    NoteSelectionDialogFragment noteSelectionDialogFragment = this.this$0;
                    // Formatted notes are joined with a blank line between them; for example, "a"
                    // and "b" become "a\n\nb".
                    String text = CollectionsKt.H(arrayList, "\n\n", null, null, new NoteTextFormatter(0), 30);
                    // The clip label is taken from the currently selected folder.
                    ClipData clipData = ClipData.newPlainText(ModelUtilsKt.m(context, (Folder) FlowKt.b(noteSelectionDialogFragment.s().i).getValue()), text);
                    ClipboardManager clipboardManager = (ClipboardManager) noteSelectionDialogFragment.f.getValue();
                    // The lazy clipboard may be null; the copy is then silently skipped, but the
                    // dialog still dismisses.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                    }
                    // On API 33 and above the system shows its own clipboard confirmation, so this
                    // message appears only on API 32 and below.
                    if (Build.VERSION.SDK_INT <= 32) {
                        // The count chooses the plural form and is also substituted into the text.
                        String message = ResourceUtilsKt.quantityStringResource(context, R.plurals.note_copied_to_clipboard, arrayList.size(), Integer.valueOf(arrayList.size()));
                        View anchorView = noteSelectionDialogFragment.q();
                        if (anchorView != null) {
                            ViewUtilsKt.B(anchorView, message, R.drawable.ic_round_copy_24, noteSelectionDialogFragment.o(), noteSelectionDialogFragment.p(), 16);
                        }
                    }
                }
                // Runs even when no context was available.
                this.this$0.dismiss();
                return;
            case 1:
                ArrayList arrayList2 = this.this$0.r();
                this.this$0.n();
                // Cases 1, 3 and the default do not dismiss here; each registers a result handler
                // on the returned job, with mode 0 here, 2 in case 3 and 1 in the default.
                JobSupport jobSupport = (JobSupport) this.this$0.s().x();
                NoteSelectionResultHandler noteSelectionResultHandler = new NoteSelectionResultHandler(this.this$0, arrayList2, 0);
                jobSupport.s(noteSelectionResultHandler);
                return;
            case 2:
                ArrayList arrayList3 = this.this$0.r();
                this.this$0.n();
                ViewUtilsKt.q(this.this$0, arrayList3);
                this.this$0.dismiss();
                return;
            case 3:
                ArrayList arrayList4 = this.this$0.r();
                this.this$0.n();
                JobSupport jobSupport2 = (JobSupport) this.this$0.s().i();
                NoteSelectionResultHandler noteSelectionResultHandler2 = new NoteSelectionResultHandler(this.this$0, arrayList4, 2);
                jobSupport2.s(noteSelectionResultHandler2);
                return;
            default:
                ArrayList arrayList5 = this.this$0.r();
                this.this$0.n();
                JobSupport jobSupport3 = (JobSupport) this.this$0.s().s();
                NoteSelectionResultHandler noteSelectionResultHandler3 = new NoteSelectionResultHandler(this.this$0, arrayList5, 1);
                jobSupport3.s(noteSelectionResultHandler3);
                return;
        }
    }
}
