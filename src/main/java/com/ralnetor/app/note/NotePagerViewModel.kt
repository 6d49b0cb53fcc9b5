package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * The notes the pager pages through: the selected ones ([selectedNoteIds], in that order) or else the
 * folder's notes in or out of the archive; [currentNoteId] is the page shown.
 */
class NotePagerViewModel(
    private val folderId: Long,
    noteId: Long,
    private val selectedNoteIds: LongArray,
    private val isArchive: Boolean,
    private val noteRepository: NoteRepository,
    folderRepository: FolderRepository,
) : ViewModel() {

    val folder: StateFlow<Folder> = folderRepository.getFolderById(folderId)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Folder(id = folderId, title = "", position = 0, creationDate = Clock.System.now()))

    @JvmField
    val notes: StateFlow<List<Note>> = noteRepository.getNotesByFolderId(folderId)
        .map { notes ->
            if (selectedNoteIds.isNotEmpty()) {
                val byId = notes.associateBy { it.id }
                selectedNoteIds.toList().mapNotNull { byId[it] }
            } else {
                notes.filter { it.isArchived == isArchive }.sortedBy { it.position }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The ids of the pages. */
    val limitedNotes: StateFlow<List<Long>> = notes.map { list -> list.map { it.id } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val currentNoteId = MutableStateFlow<Long?>(noteId)

    /** A note picked to jump to; the page follows it. */
    @JvmField
    val selectedNote = MutableStateFlow<Note?>(null)

    /** The last scroll position of the page shown, to tell scrolling down from up. */
    val scrollPosition = MutableStateFlow(0)

    init {
        selectedNote.filterNotNull().onEach { currentNoteId.value = it.id }.launchIn(viewModelScope)
    }

    private suspend fun currentNote(): Note? =
        currentNoteId.value?.let { id -> noteRepository.getNoteById(id).first() }

    fun unarchiveNote(): Job = viewModelScope.launch {
        currentNote()?.let { noteRepository.updateNote(it.copy(isArchived = false)) }
    }

    fun deleteNote(): Job = viewModelScope.launch {
        currentNote()?.let { noteRepository.deleteNote(it) }
    }
}
