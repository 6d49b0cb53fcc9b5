/*
 * Deferred task that restores focus and cursor in a note editor when run, using the view binding,
 * note and fragment captured at construction. Only kind 3 has behaviour; any other kind returns
 * without doing anything. The fragment's arguments decide which input, search or content, gets
 * focus and at what position. The folder layout is the fallback.
 */
package unnamed;

import com.ralnetor.app.databinding.FragmentNoteBinding;
import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.domain.model.Note;
import com.ralnetor.app.note.NoteFragment;
import com.ralnetor.app.util.CustomEditText;
import com.ralnetor.app.util.EditorUtilsKt;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchRunnable4 implements Runnable {
    // Selects which deferred call this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    public DispatchRunnable4(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
    }

    /**
     * Stores the same state as the other constructor with the flag given first, so the two differ
     * only in argument order.
     */
    public DispatchRunnable4(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {

        switch (this.kind) {

            case 3: {

                FragmentNoteBinding binding = (FragmentNoteBinding) this.first;

                // When flag is set, the content cursor moves to the note's saved position after
                // coerceCursor adapts it to this input.
                if (this.flag) {

                    binding.contentInput.setSelection(EditorUtilsKt.coerceCursor(binding.contentInput, ((Note) this.second).cursorPosition));

                }

                NoteFragment noteFragment = ((NoteFragment) this.third);

                // A selection of -1 skips all the focusing below and leaves focus where it is.
                if (noteFragment.getArgs().selection != -1) {

                    
                    boolean bl2 = noteFragment.getArgs().searchInputFocused;

                    CustomEditText customEditText = binding.searchInput;

                    // Control reaches the else branch, which focuses search at the saved
                    // selection, only when the search input alone was focused. Content alone
                    // focuses content, and neither or both fall back to the layout.
                    if (!bl2 || noteFragment.getArgs().contentInputFocused) {

                        bl2 = noteFragment.getArgs().searchInputFocused;

                        CustomEditText contentInput = binding.contentInput;

                        if (!bl2 && noteFragment.getArgs().contentInputFocused) {

                            int n2 = noteFragment.getArgs().selection;

                            int n3 = EditorUtilsKt.coerceCursor(contentInput, n2);

                            noteFragment.focusInput(contentInput, n3);

                        } else {

                            // Neither or both inputs were focused: fall back to the folder's layout.
                            int n4 = ((Folder) noteFragment.getViewModel().folder.getValue()).layout.ordinal();

                            // Ordinal 0 focuses content at position 0, ordinal 1 focuses search at
                            // 0, and any further layout value throws NoWhenBranchMatchedException.
                            if (n4 != 0) {

                                if (n4 != 1) {

                                    throw new NoWhenBranchMatchedException();

                                }

                                int n5 = 0;

                                noteFragment.focusInput(customEditText, n5);

                            } else {

                                noteFragment.focusInput(contentInput, 0);

                            }

                        }

                    } else {

                        int n2 = noteFragment.getArgs().selection;

                        int n3 = EditorUtilsKt.coerceCursor(customEditText, n2);

                        noteFragment.focusInput(customEditText, n3);

                    }

                }

                return;
            }
        }
    }
}
