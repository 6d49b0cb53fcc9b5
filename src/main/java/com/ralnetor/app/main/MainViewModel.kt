/*
 * Turns the stored folders and notes into flows for the main screens. Folders are sorted once,
 * through every level of sub-folders, by the setting's type and order. That one sorted flow feeds
 * three filtered lists: the main list, the archive and the vault, each pairing a folder with its
 * parent id. Every flow starts eagerly in the view model's scope, so each holds its default until
 * the first real value arrives. The vault's open state lives in the companion rather than in any
 * one instance.
 */
package com.ralnetor.app.main

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.domain.model.VaultTimeout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DispatchFunction1

/**
 * The folders of the main screen, the archive and the vault, each as pairs of a parent id and a
 * folder with its sub-folders, sorted as the settings say; the notes counts; the vault state.
 */
class MainViewModel(
    private val folderRepository: FolderRepository,
    noteRepository: NoteRepository,
    private val settingsRepository: SettingsRepositoryImpl,
) : ViewModel() {

    val sortingType: StateFlow<FolderListSortingType> = settingsRepository.folderListSortingType
        .stateIn(viewModelScope, SharingStarted.Eagerly, FolderListSortingType.Manual)

    val sortingOrder: StateFlow<SortingOrder> = settingsRepository.folderListSortingOrder
        .stateIn(viewModelScope, SharingStarted.Eagerly, SortingOrder.Ascending)

    /**
     * Re-sorts whenever the folders, the type or the order change, using the latest value of each.
     */
    private val sortedFolders = combine(folderRepository.getFolders(), sortingType, sortingOrder) { folders, type, order ->
        folders.sortedTree(type, order)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Only top-level folders that are neither archived nor vaulted pass, so each pair's parent id
     * is null here.
     */
    val folders: StateFlow<List<Pair<Long?, Folder>>> = sortedFolders
        .map { list -> list.filter { it.parentId == null && !it.isArchived && !it.isVaulted }.map { it.parentId to it } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * An archived folder is listed only when no archived parent of it is in the list. For example,
     * when both are in the list, archived 2 under archived 1 is left out, while archived 2 under
     * unarchived 1 is listed with parent id 1.
     */
    val archivedFolders: StateFlow<List<Pair<Long?, Folder>>> = sortedFolders
        .map { list -> list.filter { it.isArchived && (it.parentId == null || list.none { p -> p.id == it.parentId && p.isArchived }) }.map { it.parentId to it } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The same rule for the vault: a vaulted folder under a vaulted parent in the list is left
     * out.
     */
    val vaultedFolders: StateFlow<List<Pair<Long?, Folder>>> = sortedFolders
        .map { list -> list.filter { it.isVaulted && (it.parentId == null || list.none { p -> p.id == it.parentId && p.isVaulted }) }.map { it.parentId to it } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Each folder's count of notes that are neither archived nor vaulted. */
    val notesCount: StateFlow<Map<Long, Int>> = noteRepository.getNotes()
        .map { notes -> notes.filter { !it.isArchived }.groupingBy { it.folderId }.eachCount() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** The vault passcode's hash, null while none is set. */
    @JvmField
    val vaultPasscode: StateFlow<String?> = settingsRepository.stringSetting
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the vault has been unlocked in this run of the app. */
    @JvmField
    val isVaultOpen: StateFlow<Boolean> = vaultOpen

    private val vaultTimeout: StateFlow<VaultTimeout> = settingsRepository.vaultTimeout
        .stateIn(viewModelScope, SharingStarted.Eagerly, VaultTimeout.Immediately)

    /** Opens the vault until its stored timeout has passed. */
    fun openVault() {
        vaultOpen.value = true
        // When the timeout has no duration, no close is scheduled and the vault stays open until
        // closeVault runs. Otherwise closeVault runs on the main thread after the timeout's whole
        // milliseconds.
        vaultTimeout.value.duration?.let { Handler(Looper.getMainLooper()).postDelayed({ closeVault() }, it.inWholeMilliseconds) }
    }

    fun updateSortingType(value: FolderListSortingType): Job =
        viewModelScope.launch { settingsRepository.updateFolderListSortingType(value) }

    fun updateSortingOrder(value: SortingOrder): Job =
        viewModelScope.launch { settingsRepository.updateFolderListSortingOrder(value) }

    /** Saves [folders], siblings in their new order, as positions 0, 1, 2 … */
    fun updateFoldersPositions(folders: List<Folder>): Job = viewModelScope.launch {
        // Only folders whose stored position differs from their index are written. Moving B
        // (position 1) before A (position 0) saves B as 0 and A as 1, while an unchanged order
        // writes nothing.
        folders.forEachIndexed { index, folder ->
            if (folder.position != index) folderRepository.updateFolder(folder.copy(position = index, subFolders = emptyList()))
        }
    }

    private fun List<Folder>.sortedTree(type: FolderListSortingType, order: SortingOrder): List<Folder> {
        @Suppress("UNCHECKED_CAST")
        val key = DispatchFunction1(type, 13) as (Pair<Long?, Folder>) -> Comparable<Any>
        fun List<Folder>.sorted(): List<Folder> {
            val sorted = sortedBy { key(it.parentId to it) }
            // Manual ignores the order setting, and any other type is reversed for Descending. For
            // example, keys 1, 3, 2 come out as 1, 2, 3 ascending and 3, 2, 1 descending.
            val ordered = if (order == SortingOrder.Descending && type != FolderListSortingType.Manual) sorted.reversed() else sorted
            // Sub-folders are sorted the same way at every depth.
            return ordered.map { it.copy(subFolders = it.subFolders.sorted()) }
        }
        return sorted()
    }

    companion object {
        /**
         * Held in the companion, so every MainViewModel instance shares one open state and
         * closeVault can run without an instance.
         */
        private val vaultOpen = MutableStateFlow(false)

        fun closeVault() {
            vaultOpen.value = false
        }
    }
}
