package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Clock

/**
 * A note written in one go into [folderId]; without one (the tile gives none) into the settings'
 * quick-note folder, and where that is not stored into the first folder that is neither archived
 * nor vaulted. [noteId] 0 is a new note.
 */
class QuickNoteViewModel(
    private val folderId: Long,
    private val noteId: Long,
    private val noteRepository: NoteRepository,
    private val folderRepository: FolderRepository,
    private val settingsRepository: SettingsRepositoryImpl,
) : ViewModel() {

    private val folderSource = combine(folderRepository.getFolders(), settingsRepository.longSetting) { folders, quickNoteFolderId ->
        // Without a folder of its own (-1: the tile gives none), the note goes to the quick-note folder of the settings.
        val id = if (folderId == -1L) quickNoteFolderId else folderId
        folders.firstOrNull { it.id == id }
            ?: folders.filter { !it.isArchived && !it.isVaulted }.minByOrNull { it.position }
    }

    val folder: StateFlow<Folder?> = folderSource.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Stores the note and gives its id; 0 when there is no folder or nothing was written. */
    fun saveNote(title: String, body: String): Deferred<Long> = viewModelScope.async {
        val target = folder.value ?: folderSource.first() ?: return@async 0L
        if (title.isBlank() && body.isBlank()) return@async 0L
        val position = noteRepository.getNotesByFolderId(target.id).first().size
        if (noteId != 0L) {
            val stored = noteRepository.getNoteById(noteId).first() ?: return@async 0L
            noteRepository.updateNote(stored.copy(title = title, body = body, modificationDate = Clock.System.now()))
            noteId
        } else {
            noteRepository.createNote(
                Note(folderId = target.id, title = title, body = body, position = position, creationDate = Clock.System.now())
            )
        }
    }
}
