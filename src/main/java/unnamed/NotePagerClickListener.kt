package unnamed

import android.view.View
import com.ralnetor.app.note.NotePagerFragment
import com.ralnetor.app.util.findNavControllerOrNull
import kotlinx.coroutines.flow.asStateFlow

/** Click handlers of the note pager, selected by [kind]. */
class NotePagerClickListener(
    val fragment: NotePagerFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // If the current id is not in the list, indexOf gives -1, so the next note is
                // index 0. Past the last note, getOrNull yields null.
                viewModel.limitedNotes.value.let { noteItems ->
                    val currentId = viewModel.currentNoteId.asStateFlow().value
                    // Moves to the next note, or clears the selection past the end
                    viewModel.currentNoteId.value = viewModel.limitedNotes.value.getOrNull(noteItems.indexOf(currentId) + 1)
                }
            }

            1 -> {
                // Nothing happens when no NavController is found.
                fragment.findNavControllerOrNull()?.popBackStack()
            }

            2 -> {
                fragment.findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle?.set("click_listener", 0)
            }

            else -> {
                val viewModel = fragment.viewModel
                // If the current id is not in the list, -1 - 1 gives -2, and at index 0 the result
                // is -1. Both yield null.
                viewModel.limitedNotes.value.let { noteItems ->
                    val currentId = viewModel.currentNoteId.asStateFlow().value
                    // Moves to the previous note, or clears the selection before the start
                    viewModel.currentNoteId.value = viewModel.limitedNotes.value.getOrNull(noteItems.indexOf(currentId) - 1)
                }
            }
        }
    }
}
