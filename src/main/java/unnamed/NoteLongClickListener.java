/*
 * Long-click listener on a NotePagerFragment. Type 0 jumps to the first note and type 1 to the
 * last: it scrolls the pager when a page callback exists, and sets the view model's selected note
 * to the matching end of the notes list. Both of these return true, which consumes the long click;
 * any other code returns false and does nothing.
 */
package unnamed;

import android.view.View;

import com.ralnetor.app.domain.model.Note;
import com.ralnetor.app.note.NotePagerFragment;
import com.ralnetor.app.note.NotePagerStateCallback;
import com.ralnetor.app.note.NotePagerViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoteLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final Object target;

    public NoteLongClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                NotePagerFragment notePagerFragment = (NotePagerFragment) this.target;
                NotePagerStateCallback notePagerStateCallback = notePagerFragment.pageCallback;
                // A missing page callback only skips the scroll; the selected note is still
                // updated.
                if (notePagerStateCallback != null) {
                    notePagerStateCallback.scrollToPage(0);
                }
                NotePagerViewModel viewModel = notePagerFragment.getViewModel();
                List list = (List) viewModel.notes.getValue();
                // CollectionsKt.first and last throw NoSuchElementException on an empty list, so
                // these branches need at least one note.
                viewModel.selectedNote.setValue((Note) CollectionsKt.first(list));
                return true;
            case 1:
                NotePagerFragment notePagerFragment2 = (NotePagerFragment) this.target;
                NotePagerStateCallback notePagerStateCallback2 = notePagerFragment2.pageCallback;
                if (notePagerStateCallback2 != null) {
                    // getLastIndex is the size minus one; for example, 5 notes scroll to page 4.
                    notePagerStateCallback2.scrollToPage(CollectionsKt.getLastIndex((List) notePagerFragment2.getViewModel().notes.getValue()));
                }
                NotePagerViewModel viewModel2 = notePagerFragment2.getViewModel();
                List list2 = (List) viewModel2.notes.getValue();
                viewModel2.selectedNote.setValue((Note) CollectionsKt.last(list2));
                return true;
            default:
                return false;
        }
    }
}
