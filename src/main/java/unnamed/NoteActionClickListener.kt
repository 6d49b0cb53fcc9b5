/*
 * Click listener for the note editor's actions, chosen by mode. Modes 0 and 1 undo or redo the
 * focused field through the view model and put its cursor back. Modes 2 and 3 open the search
 * dialog with that field's undo or redo history. Mode 4 moves the highlighted search result back
 * one entry, and any other mode moves it forward. searchInput is paired with the note title and
 * contentInput with the body. In modes 0 to 3 nothing happens when neither field has focus.
 */
package unnamed

import android.view.View
import com.ralnetor.app.databinding.FragmentNoteBinding
import com.ralnetor.app.note.NoteFragment
import com.ralnetor.app.note.NoteFragmentDirections
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely

class NoteActionClickListener(
    val fragment: NoteFragment,
    val binding: FragmentNoteBinding,
    val mode: Int
) : View.OnClickListener {

    /**
     * Takes the same arguments as the primary constructor with the first two swapped, and simply
     * forwards them in primary order.
     */
    constructor(
        binding: FragmentNoteBinding,
        fragment: NoteFragment,
        mode: Int
    ) : this(fragment, binding, mode)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (binding.searchInput.isFocused) {
                    // The triple's second element is used as the cursor start and its third as the
                    // resulting text. The cursor is then clamped into that text before it is
                    // applied.
                    val selectionSearch = fragment.viewModel.undoTitle()
                    // The bound is the text length, so the cursor may sit after the last character.
                    // Example: text "abc" gives bound 3, and a restored start of 7 becomes 3.
                    val textLengthSearch =
                        selectionSearch.third.length
                    val selectionStartSearch = selectionSearch.second
                    binding.searchInput.setSelection(
                        selectionStartSearch.coerceIn(
                            0, textLengthSearch
                        )
                    )
                } else if (binding.contentInput.isFocused) {
                    // The body branch clamps the same way as the title branch. Because this is an
                    // else-if, only one field is ever changed per click.
                    val selection = fragment.viewModel.undoBody()
                    val textLength =
                        selection.third.length
                    val selectionStart = selection.second
                    binding.contentInput.setSelection(
                        selectionStart.coerceIn(
                            0, textLength
                        )
                    )
                }
            }
            1 -> {
                if (binding.searchInput.isFocused) {
                    // Redo mirrors undo: the triple from redoTitle supplies the cursor start and
                    // the text that bounds it.
                    val selectionSearch = fragment.viewModel.redoTitle()
                    val textLengthSearch =
                        selectionSearch.third.length
                    val selectionStartSearch = selectionSearch.second
                    binding.searchInput.setSelection(
                        selectionStartSearch.coerceIn(
                            0, textLengthSearch
                        )
                    )
                } else if (binding.contentInput.isFocused) {
                    // The same clamping protects the body field when the redo text is shorter than
                    // the stored cursor.
                    val selection = fragment.viewModel.redoBody()
                    val textLength =
                        selection.third.length
                    val selectionStart = selection.second
                    binding.contentInput.setSelection(
                        selectionStart.coerceIn(
                            0, textLength
                        )
                    )
                }
            }
            2 -> {
                // Both texts and both histories are read before focus is checked, so they are
                // computed even when no field is focused and nothing navigates.
                val noteTitle = fragment.viewModel.note.value.title
                val noteContent = fragment.viewModel.note.value.body
                // Each history result is a list of triples. It is later split into two int arrays
                // from the first and second elements and a typed array from the third, so all
                // three arrays share one length.
                val titleContentInfo = NoteFragment.undoHistory(
                    noteTitle,
                    fragment.viewModel.titleHistory.replayCache
                )
                val contentContentInfo = NoteFragment.undoHistory(
                    noteContent,
                    fragment.viewModel.bodyHistory.replayCache
                )
                when {
                    // Here the third direction argument is true. Redo passes false in that
                    // position, and the fourth argument is true only when the title field has
                    // focus.
                    binding.searchInput.isFocused -> {
                        // When the fragment has no nav controller the click is silently ignored.
                        fragment.findNavControllerOrNull()?.let { controller ->
                            controller.navigateSafely(
                                NoteFragmentDirections.toSearchDialogFragment(
                                    fragment.args.folderId,
                                    fragment.args.noteId,
                                    true,
                                    true,
                                    noteTitle,
                                    noteContent,
                                    titleContentInfo.map { it.first }.toIntArray(),
                                    titleContentInfo.map { it.second }.toIntArray(),
                                    titleContentInfo.map { it.third }.toTypedArray()
                                ),
                                null
                            )
                        }
                    }
                    binding.contentInput.isFocused -> {
                        fragment.findNavControllerOrNull()?.let { controller ->
                            controller.navigateSafely(
                                NoteFragmentDirections.toSearchDialogFragment(
                                    fragment.args.folderId,
                                    fragment.args.noteId,
                                    true,
                                    false,
                                    noteTitle,
                                    noteContent,
                                    contentContentInfo.map { it.first }.toIntArray(),
                                    contentContentInfo.map { it.second }.toIntArray(),
                                    contentContentInfo.map { it.third }.toTypedArray()
                                ),
                                null
                            )
                        }
                    }
                }
            }
            3 -> {
                val noteTitle = fragment.viewModel.note.value.title
                val noteContent = fragment.viewModel.note.value.body
                // Redo builds the same triple lists as undo, using redoHistory over the same
                // replay caches.
                val titleContentInfo = NoteFragment.redoHistory(
                    noteTitle,
                    fragment.viewModel.titleHistory.replayCache
                )
                val contentContentInfo = NoteFragment.redoHistory(
                    noteContent,
                    fragment.viewModel.bodyHistory.replayCache
                )
                when {
                    // The only difference from mode 2 is the false third argument. The field flag
                    // and the note texts are passed the same way.
                    binding.searchInput.isFocused -> {
                        fragment.findNavControllerOrNull()?.let { controller ->
                            controller.navigateSafely(
                                NoteFragmentDirections.toSearchDialogFragment(
                                    fragment.args.folderId,
                                    fragment.args.noteId,
                                    false,
                                    true,
                                    noteTitle,
                                    noteContent,
                                    titleContentInfo.map { it.first }.toIntArray(),
                                    titleContentInfo.map { it.second }.toIntArray(),
                                    titleContentInfo.map { it.third }.toTypedArray()
                                ),
                                null
                            )
                        }
                    }
                    binding.contentInput.isFocused -> {
                        fragment.findNavControllerOrNull()?.let { controller ->
                            controller.navigateSafely(
                                NoteFragmentDirections.toSearchDialogFragment(
                                    fragment.args.folderId,
                                    fragment.args.noteId,
                                    false,
                                    false,
                                    noteTitle,
                                    noteContent,
                                    contentContentInfo.map { it.first }.toIntArray(),
                                    contentContentInfo.map { it.second }.toIntArray(),
                                    contentContentInfo.map { it.third }.toTypedArray()
                                ),
                                null
                            )
                        }
                    }
                }
            }
            4 -> {
                binding.searchInput.clearFocus()
                binding.contentInput.clearFocus()
                // searchResults maps each result key to a flag that marks the highlighted entry.
                // The list is taken in the map's iteration order, and that order decides what
                // counts as previous.
                val currentSearchResultMap = fragment.viewModel.searchResults
                val allSearchResults = currentSearchResultMap.value.toList()
                // With no flagged entry the index is -1, so the lookup at -2 gives null and
                // nothing changes. At the first entry the lookup at -1 is also null, so the
                // highlight does not wrap.
                val currentQueriedResultIndex = allSearchResults.indexOfFirst { it.second }
                val previousQueriedResult = (allSearchResults.getOrNull(currentQueriedResultIndex
                    - 1)?.first)
                previousQueriedResult?.let { range ->
                    currentSearchResultMap.value =
                        currentSearchResultMap.value.map { (key) -> key to (key == range) }.toMap()
                }
            }
            else -> {
                binding.searchInput.clearFocus()
                binding.contentInput.clearFocus()
                val currentSearchResultMap = fragment.viewModel.searchResults
                val allSearchResults = currentSearchResultMap.value.toList()
                // With no flagged entry, -1 + 1 = 0, so the first result becomes highlighted. At
                // the last entry the lookup runs past the end, gives null, and the highlight
                // stays.
                val currentQueriedResultIndex = allSearchResults.indexOfFirst { it.second }
                val nextQueriedResult = (allSearchResults.getOrNull(currentQueriedResultIndex
                    + 1)?.first)
                nextQueriedResult?.let { range ->
                    currentSearchResultMap.value =
                        currentSearchResultMap.value.map { (key) -> key to (key == range) }.toMap()
                }
            }
        }
    }
}
