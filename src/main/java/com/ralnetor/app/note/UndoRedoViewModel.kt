package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.domain.model.Folder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The folder of the note whose history is shown, for its colour. */
class UndoRedoViewModel(folderId: Long, noteId: Long, folderRepository: FolderRepository) : ViewModel() {
    val folder: StateFlow<Folder?> = folderRepository.getFolderById(folderId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
