/*
 * Exposes one note as a StateFlow read from NoteRepository by noteId; its value is null until the
 * repository first emits.
 */
package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The note shown in reading mode. */
class NoteReadingModeViewModel(
    folderId: Long?,
    noteId: Long?,
    noteRepository: NoteRepository,
) : ViewModel() {
    /**
     * Sharing starts eagerly, so the lookup begins as soon as the view model is built, not when
     * the fragment first collects; a null noteId is replaced by 0L before the lookup.
     */
    val note: StateFlow<Note?> = noteRepository.getNoteById(noteId ?: 0L)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
