/*
 * Loads the selected notes of one folder and applies the selection dialog's actions to them. notes
 * keeps the folder's notes whose ids are in selectedNoteIds. labels pairs each folder label, in
 * position order, with whether every selected note has it; an empty selection gives false for all.
 * Each action goes through act, which passes the current notes to a NonCancellable block and
 * returns the Job the dialog waits on. Pinning renumbers the whole folder: A0 B1 C2 with C pinned
 * becomes C0 A1 B2.
 */
package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * The notes selected in a folder ([selectedNoteIds]) and what the selection dialog does to them.
 * Each action runs to its end even when the dialog goes away, so its result handler sees it done.
 */
class NoteSelectionViewModel(
    private val folderId: Long,
    private val selectedNoteIds: LongArray,
    private val noteRepository: NoteRepository,
    folderRepository: FolderRepository,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    val folder: StateFlow<Folder> = folderRepository.getFolderById(folderId)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Folder(id = folderId, title = "", position = 0, creationDate = Clock.System.now()))

    /**
     * The order follows the repository, not selectedNoteIds, and ids that are not in this folder
     * drop out.
     */
    val notes: StateFlow<List<Note>> = noteRepository.getNotesByFolderId(folderId)
        .map { notes -> notes.filter { it.id in selectedNoteIds } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The folder's labels, each with whether every selected note has it. */
    val labels: StateFlow<Map<Label, Boolean>> =
        combine(labelRepository.getLabelsByFolderId(folderId), labelRepository.getNoteLabels(), notes) { labels, noteLabels, notes ->
            labels.sortedBy { it.position }.associateWith { label ->
                notes.isNotEmpty() && notes.all { note -> noteLabels.any { it.noteId == note.id && it.labelId == label.id } }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * notes.value is read when the block starts, so a selected note that has not loaded yet is not
     * acted on. The Job completes only after the whole block has run.
     */
    private fun act(block: suspend (List<Note>) -> Unit): Job = viewModelScope.launch {
        withContext(NonCancellable) { block(notes.value) }
    }

    /**
     * Archiving also clears the reminder date; unarchiving leaves it unchanged.
     */
    fun archiveSelectedNotes(): Job = act { notes ->
        notes.forEach { noteRepository.updateNote(it.copy(isArchived = true, reminderDate = null)) }
    }

    fun unarchiveSelectedNotes(): Job = act { notes ->
        notes.forEach { noteRepository.updateNote(it.copy(isArchived = false)) }
    }

    /**
     * Copies go after the folder's existing notes: with 5 notes, duplicating 2 gives positions 5
     * and 6, each with new creation and modification times and no reminder.
     */
    fun duplicateSelectedNotes(): Job = act { notes ->
        var position = noteRepository.getNotesByFolderId(folderId).first().size
        notes.forEach { note ->
            val now = Clock.System.now()
            val copyId = noteRepository.createNote(
                note.copy(id = 0, position = position++, creationDate = now, modificationDate = now, reminderDate = null)
            )
            // Each copy then gets all of its source note's label links, through the id that
            // createNote returns.
            copyLabels(note.id, copyId)
        }
    }

    /**
     * Notes are deleted one at a time, so if a deletion fails partway, the earlier notes stay
     * deleted.
     */
    fun deleteSelectedNotes(): Job = act { notes ->
        notes.forEach { noteRepository.deleteNote(it) }
    }

    /** Notes have no pinned flag: pinning puts the selected notes first in the folder's order. */
    fun pinNotes(): Job = act { notes ->
        val others = noteRepository.getNotesByFolderId(folderId).first().filter { it.id !in selectedNoteIds }.sortedBy { it.position }
        (notes.sortedBy { it.position } + others).forEachIndexed { index, note ->
            if (note.position != index) noteRepository.updateNote(note.copy(position = index))
        }
    }

    /** Unpinning puts the selected notes after the folder's other notes. */
    fun unpinNotes(): Job = act { notes ->
        val others = noteRepository.getNotesByFolderId(folderId).first().filter { it.id !in selectedNoteIds }.sortedBy { it.position }
        (others + notes.sortedBy { it.position }).forEachIndexed { index, note ->
            if (note.position != index) noteRepository.updateNote(note.copy(position = index))
        }
    }

    /**
     * Like duplication, but into targetFolderId and numbered after that folder's notes; unlike
     * duplication, the copies get no labels.
     */
    fun copyNotes(targetFolderId: Long): Job = act { notes ->
        var position = noteRepository.getNotesByFolderId(targetFolderId).first().size
        notes.forEach { note ->
            val now = Clock.System.now()
            noteRepository.createNote(
                note.copy(id = 0, folderId = targetFolderId, position = position++, creationDate = now, modificationDate = now, reminderDate = null)
            )
        }
    }

    /**
     * Each note keeps its id and is numbered after the target folder's notes; its label links are
     * then removed one by one.
     */
    fun moveNotes(targetFolderId: Long): Job = act { notes ->
        var position = noteRepository.getNotesByFolderId(targetFolderId).first().size
        notes.forEach { note ->
            noteRepository.updateNote(note.copy(folderId = targetFolderId, position = position++))
            // Labels belong to a folder, so a moved note leaves its labels behind.
            labelRepository.getNoteLabels().first().filter { it.noteId == note.id }
                .forEach { labelRepository.removeLabelFromNote(note.id, it.labelId) }
        }
    }

    /**
     * The links are read once, and the label is added only to notes that lack it, so no note gets
     * the same label twice.
     */
    fun selectLabel(labelId: Long): Job = act { notes ->
        val noteLabels = labelRepository.getNoteLabels().first()
        notes.filter { note -> noteLabels.none { it.noteId == note.id && it.labelId == labelId } }
            .forEach { labelRepository.addLabelToNote(it.id, labelId) }
    }

    /**
     * Removal is requested for every selected note, including notes that never had the label.
     */
    fun deselectLabel(labelId: Long): Job = act { notes ->
        notes.forEach { labelRepository.removeLabelFromNote(it.id, labelId) }
    }

    /**
     * Reads all note-label links once and adds each of fromNoteId's labels to toNoteId.
     */
    private suspend fun copyLabels(fromNoteId: Long, toNoteId: Long) {
        labelRepository.getNoteLabels().first().filter { it.noteId == fromNoteId }
            .forEach { labelRepository.addLabelToNote(toNoteId, it.labelId) }
    }
}
