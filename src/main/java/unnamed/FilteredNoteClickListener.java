/*
 * Handles a tap on a note row in FilteredFragment by navigating to the note screen. It carries the
 * note's folder id and id, the ids array and the search query.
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
import kotlin.text.StringsKt;

public final class FilteredNoteClickListener implements View.OnClickListener {
    public final FilteredFragment fragment;
    public final Pair item;
    public final String query;
    public final long[] ids;

    public FilteredNoteClickListener(FilteredFragment fragment, Pair item, String query, long[] ids) {
        this.fragment = fragment;
        this.item = item;
        this.query = query;
        this.ids = ids;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
        // When no NavController is found, the click does nothing.
        if (navController != null) {
            // The pair's second value must be a NoteItemModel, or the cast throws ClassCastException.
            Note note = ((NoteItemModel) this.item.getSecond()).note;
            // A blank query is passed on as no query
            String query = StringsKt.isBlank(this.query) ? null : this.query;
            long[] ids = this.ids;
            // The ids array is the same reference given at construction, so any change its owner
            // makes before the click is seen here.
            ViewUtilsKt.navigateSafely(navController, FilteredFragmentDirections.Companion.actionFilteredToNote(note.folderId, ids, note.id, query), null);
        }
    }
}
