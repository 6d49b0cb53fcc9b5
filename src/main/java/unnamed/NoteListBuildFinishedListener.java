/*
 * When a model build finishes, passes the computed diff to a new NoteListUpdateCallback bound to
 * the note screen binding, so each build's item changes reach that callback.
 */
package unnamed;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.ralnetor.app.databinding.FragmentNoteBinding;
import com.ralnetor.app.note.NoteListUpdateCallback;

public final class NoteListBuildFinishedListener implements OnModelBuildFinishedListener {

    public final FragmentNoteBinding binding;

    public NoteListBuildFinishedListener(FragmentNoteBinding fragmentNoteBinding) {
        this.binding = fragmentNoteBinding;
    }

    @Override // com.airbnb.epoxy.OnModelBuildFinishedListener
    public final void onModelBuildFinished(DiffResult diffResult) {
        // A new callback is created for each build, so nothing carries over from one build to the
        // next.
        diffResult.dispatchTo(new NoteListUpdateCallback(this.binding));
    }
}
