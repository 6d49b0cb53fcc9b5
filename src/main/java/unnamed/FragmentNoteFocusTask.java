/*
 * Runs one of three view actions on the note screen binding, chosen by kind. Kind 0 focuses the
 * title input. Kind 1 smoothly scrolls so the search input sits at the offset from topOf, and any
 * other kind does the same for the content input. As a Runnable, each action can be posted to run
 * later, once views are laid out.
 */
package unnamed;

import com.ralnetor.app.databinding.FragmentNoteBinding;
import com.ralnetor.app.util.EditorUtilsKt;

public final class FragmentNoteFocusTask implements Runnable {

    public final int kind;
    public final FragmentNoteBinding binding;

    public FragmentNoteFocusTask(FragmentNoteBinding fragmentNoteBinding, int i) {
        this.kind = i;
        this.binding = fragmentNoteBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                this.binding.titleInput.requestFocus();
                return;
            case 1:
                FragmentNoteBinding fragmentNoteBinding = this.binding;
                fragmentNoteBinding.scrollView.smoothScrollTo(0, EditorUtilsKt.topOf(fragmentNoteBinding.searchInput));
                return;
            default:
                FragmentNoteBinding fragmentNoteBinding2 = this.binding;
                fragmentNoteBinding2.scrollView.smoothScrollTo(0, EditorUtilsKt.topOf(fragmentNoteBinding2.contentInput));
                return;
        }
    }
}
