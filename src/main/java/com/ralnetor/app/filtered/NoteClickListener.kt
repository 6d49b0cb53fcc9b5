package com.ralnetor.app.filtered

import android.view.View
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely

/**
 * A tap on a note of a folder-grouped filtered list: while selecting it toggles the note (a list
 * being reordered ignores taps); otherwise it opens the note among its folder's [noteIds].
 */
class NoteClickListener(
    private val isSelecting: Boolean,
    private val isReordering: Boolean,
    private val model: NoteItemModel,
    private val fragment: FilteredFragment,
    private val notes: List<NoteItemModel>,
    private val query: String,
    private val noteIds: LongArray,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val note = model.note
        when {
            isSelecting && isReordering -> Unit
            isSelecting -> if (model.isSelected) fragment.viewModel.deselectNote(note.id) else fragment.viewModel.selectNote(note.id)
            else -> fragment.findNavControllerOrNull()?.navigateSafely(
                FilteredFragmentDirections.actionFilteredToNote(
                    note.folderId,
                    noteIds,
                    note.id,
                    query.takeIf { it.isNotBlank() },
                ),
                null,
            )
        }
    }
}
