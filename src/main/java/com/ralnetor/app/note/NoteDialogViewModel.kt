/*
 * Keeps one note and its folder as eagerly started StateFlows and turns each dialog action into a
 * coroutine that reads the current note and writes through the note and label repositories. Every
 * action goes through act. act does nothing while the note is still null and returns its Job, so a
 * caller can wait for the write. Actions that add a note to a folder use that folder's note count
 * as the new position, which puts the note after the existing ones.
 */
package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/** One note and what its options dialog does to it. Each action runs to its end, even past the dialog. */
class NoteDialogViewModel(
    folderId: Long,
    noteId: Long,
    private val noteRepository: NoteRepository,
    folderRepository: FolderRepository,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    /**
     * Eager sharing starts reading at construction. Until the first note arrives the value is
     * null, and act skips any action pressed in that window.
     */
    val note: StateFlow<Note?> = noteRepository.getNoteById(noteId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null emissions are dropped. The flow therefore keeps the placeholder (the given id, position
     * 0, created now) until a real folder arrives, and it keeps the last folder if the row later
     * disappears.
     */
    val folder: StateFlow<Folder> = folderRepository.getFolderById(folderId)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Folder(id = folderId, title = "", position = 0, creationDate = Clock.System.now()))

    /**
     * The launch itself runs in viewModelScope, and the block then switches to NonCancellable, so
     * clearing the view model mid-write does not stop the repository calls. With a null note the
     * block is a no-op and the Job simply completes.
     */
    private fun act(block: suspend (Note) -> Unit): Job = viewModelScope.launch {
        withContext(NonCancellable) { note.value?.let { block(it) } }
    }

    /** Archives the note (its reminder goes with it) or takes it out of the archive. */
    fun toggleNoteIsArchived(): Job = act { note ->
        noteRepository.updateNote(
            if (note.isArchived) note.copy(isArchived = false) else note.copy(isArchived = true, reminderDate = null)
        )
    }

    fun deleteNote(): Job = act { noteRepository.deleteNote(it) }

    /**
     * The copy gets a fresh creation and modification time, no reminder, and id 0 for createNote.
     * The id that createNote returns is then used to give the copy the same labels. With four
     * notes in the folder, the copy gets position 4.
     */
    fun duplicateNote(): Job = act { note ->
        val now = Clock.System.now()
        val position = noteRepository.getNotesByFolderId(note.folderId).first().size
        val copyId = noteRepository.createNote(
            note.copy(id = 0, position = position, creationDate = now, modificationDate = now, reminderDate = null)
        )
        // Label links are read once as the full list and filtered down to the original note's id.
        labelRepository.getNoteLabels().first().filter { it.noteId == note.id }
            .forEach { labelRepository.addLabelToNote(copyId, it.labelId) }
    }

    /** Notes have no pinned flag: pinning puts the note first in its folder's order, unpinning last. */
    fun pinNote(): Job = act { reorder(it, toFirst = true) }

    fun unpinNote(): Job = act { reorder(it, toFirst = false) }

    /**
     * Rewrites positions as 0..n-1 in the new order and updates only the notes whose position
     * changes. Example: A0, B1, C2 with C pinned becomes C0, A1, B2, which takes three updates.
     * Unpinning A from A0, B1, C2 gives B0, C1, A2. Gaps close as well: positions 0, 3, 7 become
     * 0, 1, 2.
     */
    private suspend fun reorder(note: Note, toFirst: Boolean) {
        // The note is taken out here and put back at the chosen end, so its stored position does
        // not matter.
        val others = noteRepository.getNotesByFolderId(note.folderId).first().filter { it.id != note.id }.sortedBy { it.position }
        (if (toFirst) listOf(note) + others else others + note).forEachIndexed { index, each ->
            if (each.position != index) noteRepository.updateNote(each.copy(position = index))
        }
    }

    /**
     * Works like duplicating, but into targetFolderId, placed after that folder's notes, and
     * without copying the label links.
     */
    fun copyNote(targetFolderId: Long): Job = act { note ->
        val now = Clock.System.now()
        val position = noteRepository.getNotesByFolderId(targetFolderId).first().size
        noteRepository.createNote(
            note.copy(id = 0, folderId = targetFolderId, position = position, creationDate = now, modificationDate = now, reminderDate = null)
        )
    }

    /**
     * The position is the target folder's note count, read before the update, so the note lands
     * last there.
     */
    fun moveNote(targetFolderId: Long): Job = act { note ->
        val position = noteRepository.getNotesByFolderId(targetFolderId).first().size
        noteRepository.updateNote(note.copy(folderId = targetFolderId, position = position))
        // Labels belong to a folder, so a moved note leaves its labels behind.
        labelRepository.getNoteLabels().first().filter { it.noteId == note.id }
            .forEach { labelRepository.removeLabelFromNote(note.id, it.labelId) }
    }
}
