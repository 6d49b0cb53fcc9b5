package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/** A note written in one go: saved into [folderId], or the first folder when none is given. */
class QuickNoteViewModel(
    private val folderId: Long,
    private val noteId: Long,
    private val noteRepository: NoteRepository,
    private val folderRepository: FolderRepository,
) : ViewModel() {

    fun saveNote(title: String, body: String): Job = viewModelScope.launch {
        if (title.isBlank() && body.isBlank()) return@launch
        withContext(NonCancellable) {
            val targetFolderId = folderId.takeIf { it > 0 }
                ?: folderRepository.getFolders().first().minByOrNull { it.position }?.id
                ?: return@withContext
            val position = noteRepository.getNotesByFolderId(targetFolderId).first().size
            noteRepository.createNote(
                Note(id = noteId, folderId = targetFolderId, title = title, body = body, position = position, creationDate = Clock.System.now())
            )
        }
    }
}
