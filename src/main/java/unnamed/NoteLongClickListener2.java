/*
 * Long-click handler for a note row on the filtered screen. In selection mode it turns on the view
 * model's selection mode and toggles this note's selection. Otherwise it opens the note dialog
 * through the fragment's nav controller. Either way it reports the long click as handled.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import com.ralnetor.app.domain.model.Note;
import com.ralnetor.app.filtered.FilteredFragment;
import com.ralnetor.app.filtered.FilteredFragmentDirections;
import com.ralnetor.app.folder.NoteItemModel;
import com.ralnetor.app.util.ViewUtilsKt;

public final class NoteLongClickListener2 implements View.OnLongClickListener
{
    public final boolean selectionMode;
    public final NoteItemModel model;
    public final long[] noteIds;
    public final FilteredFragment fragment;

    public NoteLongClickListener2(final boolean selectionMode, final FilteredFragment fragment, final NoteItemModel model, final long[] noteIds) {
        this.selectionMode = selectionMode;
        this.fragment = fragment;
        this.model = model;
        this.noteIds = noteIds;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final NoteItemModel model = this.model;
        final boolean selectionMode = this.selectionMode;
        final FilteredFragment fragment = this.fragment;
        final Note note = model.note;
        if (selectionMode) {
            // The flag is set before toggling, so the long click that enters selection mode also
            // selects a note.
            fragment.getViewModel().selectionModeEnabled.setValue(Boolean.TRUE);
            final boolean selected = model.isSelected;
            final long noteId = note.id;
            // The toggle reads isSelected from the row model captured when the listener was built:
            // true calls deselectNote with the note id, false calls selectNote.
            if (selected) {
                fragment.getViewModel().deselectNote(noteId);
            }
            else {
                fragment.getViewModel().selectNote(noteId);
            }
        }
        else {
            final NavController controller = ViewUtilsKt.findNavControllerOrNull(fragment);
            // Without a nav controller nothing opens, but the long click is still reported as
            // handled.
            if (controller != null) {
                // Passes the whole noteIds array together with the note's folder id and id; the dialog offers "Select".
                ViewUtilsKt.navigateSafely(controller, FilteredFragmentDirections.Companion.actionFilteredToNoteDialog(this.noteIds, note.folderId, note.id, true), null);
            }
        }
        // Returning true consumes the long press, so the view does not also fire a normal click
        // for it.
        return true;
    }
}
