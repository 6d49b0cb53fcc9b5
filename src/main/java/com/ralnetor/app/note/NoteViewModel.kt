package com.ralnetor.app.note

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.util.updateNoteListWidgets
import com.ralnetor.app.util.updateNoteWidgets
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

/**
 * The note editor's state: the note of [noteId] in [folderId] (a new one when 0, started with [body]
 * and the labels [labelIds]), its labels, its undo/redo histories and the search in its text.
 * Each history entry is (selection start, selection end, text). The screen follows the stored note,
 * which other screens change too (archive, pin, move, reminder); a save writes only what it edits.
 */
class NoteViewModel(
    private val folderId: Long,
    private var noteId: Long,
    body: String?,
    labelIds: LongArray?,
    private val noteRepository: NoteRepository,
    private val folderRepository: FolderRepository,
    private val labelRepository: LabelRepository,
    private val context: Context,
) : ViewModel() {

    private val mutableNote = MutableStateFlow(
        Note(folderId = folderId, body = body.orEmpty(), position = 0, creationDate = Clock.System.now())
    )
    val note: StateFlow<Note> = mutableNote.asStateFlow()

    @JvmField
    val folder: StateFlow<Folder> = folderRepository.getFolderById(folderId)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Folder(id = folderId, title = "", position = 0, creationDate = Clock.System.now()))

    private val selectedLabelIds = MutableStateFlow(labelIds?.toSet().orEmpty())

    /** The folder's labels, each with whether the note has it. */
    val labels: StateFlow<Map<Label, Boolean>> =
        combine(labelRepository.getLabelsByFolderId(folderId), selectedLabelIds) { labels, selected ->
            labels.sortedBy { it.position }.associateWith { it.id in selected }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val titleHistory = MutableSharedFlow<Triple<Int, Int, String>>(replay = HISTORY_SIZE)
    val bodyHistory = MutableSharedFlow<Triple<Int, Int, String>>(replay = HISTORY_SIZE)

    // Where in each history the shown text stands; an undo moves back, a redo forward.
    private var titleIndex = 0
    private var bodyIndex = 0

    val isSearching = MutableStateFlow(false)

    /** Each match of the search in the body, mapped to whether it is the one highlighted. */
    val searchResults = MutableStateFlow<Map<IntRange, Boolean>>(emptyMap())

    private val saveMutex = Mutex()
    private val loaded = MutableStateFlow(false)

    /** True once the stored note is read (at once for a new note). */
    val isLoaded: StateFlow<Boolean> = loaded.asStateFlow()

    init {
        if (noteId == 0L) {
            startHistories(mutableNote.value)
            loaded.value = true
        } else {
            viewModelScope.launch {
                noteRepository.getNoteById(noteId).first()?.let { stored ->
                    mutableNote.value = stored
                    startHistories(stored)
                    // Recent lists the notes by when they were last opened.
                    noteRepository.updateNote(stored.copy(accessDate = Clock.System.now()))
                }
                selectedLabelIds.value = labelRepository.getNoteLabels().first()
                    .filter { it.noteId == noteId }.map { it.labelId }.toSet()
                loaded.value = true
                followStoredNote()
            }
        }
    }

    /** Takes in each change of the stored note, keeping the title, body and cursor being edited here. */
    private suspend fun followStoredNote() {
        noteRepository.getNoteById(noteId).filterNotNull().collect { stored ->
            val shown = mutableNote.value
            mutableNote.value = stored.copy(title = shown.title, body = shown.body, cursorPosition = shown.cursorPosition)
        }
    }

    private fun startHistories(note: Note) {
        titleHistory.tryEmit(Triple(note.title.length, note.title.length, note.title))
        bodyHistory.tryEmit(Triple(note.body.length, note.body.length, note.body))
        titleIndex = 0
        bodyIndex = 0
    }

    var title: String
        get() = mutableNote.value.title
        set(value) {
            if (value == mutableNote.value.title) return
            record(titleHistory, titleIndex, value).also { titleIndex = it }
            mutableNote.value = mutableNote.value.copy(title = value)
            save()
        }

    var content: String
        get() = mutableNote.value.body
        set(value) {
            if (value == mutableNote.value.body) return
            record(bodyHistory, bodyIndex, value).also { bodyIndex = it }
            mutableNote.value = mutableNote.value.copy(body = value)
            save()
        }

    /** Called before an edit: an edit made after undoing drops the undone steps. */
    fun prepareEdit() {
        trim(titleHistory, titleIndex)
        trim(bodyHistory, bodyIndex)
    }

    private fun trim(history: MutableSharedFlow<Triple<Int, Int, String>>, index: Int) {
        val kept = history.replayCache.take(index + 1)
        if (kept.size == history.replayCache.size) return
        history.resetReplayCache()
        kept.forEach { history.tryEmit(it) }
    }

    private fun record(history: MutableSharedFlow<Triple<Int, Int, String>>, index: Int, text: String): Int {
        trim(history, index)
        history.tryEmit(Triple(text.length, text.length, text))
        return history.replayCache.lastIndex
    }

    fun undoTitle(): Triple<Int, Int, String> = step(titleHistory, titleIndex - 1, isTitle = true)
    fun redoTitle(): Triple<Int, Int, String> = step(titleHistory, titleIndex + 1, isTitle = true)
    fun undoBody(): Triple<Int, Int, String> = step(bodyHistory, bodyIndex - 1, isTitle = false)
    fun redoBody(): Triple<Int, Int, String> = step(bodyHistory, bodyIndex + 1, isTitle = false)

    private fun step(history: MutableSharedFlow<Triple<Int, Int, String>>, target: Int, isTitle: Boolean): Triple<Int, Int, String> {
        val entries = history.replayCache
        val index = target.coerceIn(0, maxOf(entries.lastIndex, 0))
        val entry = entries.getOrNull(index) ?: Triple(0, 0, if (isTitle) title else content)
        if (isTitle) {
            titleIndex = index
            mutableNote.value = mutableNote.value.copy(title = entry.third)
        } else {
            bodyIndex = index
            mutableNote.value = mutableNote.value.copy(body = entry.third)
        }
        save()
        return entry
    }

    /** Finds [query] in [text], highlighting the first match; an empty query clears the results. */
    fun search(query: String, text: String) {
        if (query.isEmpty()) {
            searchResults.value = emptyMap()
            return
        }
        val ranges = Regex(Regex.escape(query), RegexOption.IGNORE_CASE).findAll(text).map { it.range }.toList()
        searchResults.value = ranges.mapIndexed { index, range -> range to (index == 0) }.toMap()
    }

    fun updateCursorPosition(position: Int) {
        if (position == mutableNote.value.cursorPosition) return
        mutableNote.value = mutableNote.value.copy(cursorPosition = position)
        save()
    }

    fun selectLabel(labelId: Long): Job = viewModelScope.launch {
        selectedLabelIds.value = selectedLabelIds.value + labelId
        if (noteId != 0L) labelRepository.addLabelToNote(noteId, labelId)
    }

    fun deselectLabel(labelId: Long): Job = viewModelScope.launch {
        selectedLabelIds.value = selectedLabelIds.value - labelId
        if (noteId != 0L) labelRepository.removeLabelFromNote(noteId, labelId)
    }

    /** Writes the note: a new note is created once it has some text. */
    private fun save(): Job = viewModelScope.launch {
        if (!loaded.value) return@launch
        saveMutex.withLock {
            val current = mutableNote.value.copy(modificationDate = Clock.System.now())
            if (noteId == 0L) {
                if (current.title.isBlank() && current.body.isBlank()) return@withLock
                val position = noteRepository.getNotesByFolderId(folderId).first().size
                noteId = noteRepository.createNote(current.copy(position = position, accessDate = current.modificationDate))
                mutableNote.value = mutableNote.value.copy(id = noteId, position = position)
                selectedLabelIds.value.forEach { labelRepository.addLabelToNote(noteId, it) }
                viewModelScope.launch { followStoredNote() }
            } else {
                val stored = noteRepository.getNoteById(noteId).first() ?: return@withLock
                noteRepository.updateNote(
                    stored.copy(
                        title = current.title, body = current.body, cursorPosition = current.cursorPosition,
                        modificationDate = current.modificationDate,
                    )
                )
            }
            context.updateNoteWidgets()
            context.updateNoteListWidgets()
        }
    }

    companion object {
        private const val HISTORY_SIZE = 100
    }
}
