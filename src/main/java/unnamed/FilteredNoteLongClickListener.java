/*
 * Handles a long press on a note row in FilteredFragment by opening the note dialog destination
 * with the ids array and the note's folder id and id. Unlike the tap listener, it passes no query.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import com.ralnetor.app.domain.model.Note;
import com.ralnetor.app.filtered.FilteredFragment;
import com.ralnetor.app.filtered.FilteredFragmentDirections;
import com.ralnetor.app.folder.NoteItemModel;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Pair;

public final class FilteredNoteLongClickListener implements View.OnLongClickListener {
    public final FilteredFragment fragment;
    public final Pair item;
    public final long[] ids;

    public FilteredNoteLongClickListener(FilteredFragment fragment, Pair item, long[] ids) {
        this.fragment = fragment;
        this.item = item;
        this.ids = ids;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
        // With no NavController the press does nothing, yet onLongClick still returns true below.
        if (navController != null) {
            // The pair's second value must be a NoteItemModel, or the cast throws.
            NoteItemModel noteItemModel = (NoteItemModel) this.item.getSecond();
            Note note = noteItemModel.note;
            long folderId = note.folderId;
            long id = note.id;
            ViewUtilsKt.navigateSafely(navController, FilteredFragmentDirections.Companion.actionFilteredToNoteDialog(this.ids, folderId, id), null);
        }
        // Returning true marks the long press as consumed, so the view does not also perform a
        // regular click for it.
        return true;
    }
}
