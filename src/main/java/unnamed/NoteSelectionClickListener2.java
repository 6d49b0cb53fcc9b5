/*
 * Pin and unpin handler for the note selection dialog. A click disables the dialog's buttons and
 * starts the view model job. It then registers a NotePinResultCallback, carrying the stored
 * position, that runs when the job completes.
 */
package unnamed;

import android.view.View;

import com.ralnetor.app.note.NoteSelectionDialogFragment;


public final class NoteSelectionClickListener2 implements View.OnClickListener {
    public final int action;
    public final NoteSelectionDialogFragment fragment;
    public final int position;

    public NoteSelectionClickListener2(NoteSelectionDialogFragment noteSelectionDialogFragment, int i, int i2) {
        this.action = i2;
        this.fragment = noteSelectionDialogFragment;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NoteSelectionDialogFragment noteSelectionDialogFragment = this.fragment;
                // Buttons are disabled before the job starts, so further taps cannot launch
                // another pin or unpin while this one is pending.
                noteSelectionDialogFragment.disableButtons();
                // The codes are swapped here: pinning hands 1 to NotePinResultCallback, and
                // unpinning below hands 0.
                noteSelectionDialogFragment.getViewModel().pinNotes().invokeOnCompletion(new NotePinResultCallback(noteSelectionDialogFragment, this.position, 1));
                break;
            default:
                NoteSelectionDialogFragment noteSelectionDialogFragment2 = this.fragment;
                noteSelectionDialogFragment2.disableButtons();
                noteSelectionDialogFragment2.getViewModel().unpinNotes().invokeOnCompletion(new NotePinResultCallback(noteSelectionDialogFragment2, this.position, 0));
                break;
        }
    }
}
