/*
 * Holds the editable settings of one folder-list widget as mutable state flows. The flows are
 * filled once from the settings repository and written back in a single job by
 * createOrUpdateWidget. The folders flow builds the preview list from the repositories and the
 * sub-folder switch, filtering and counting the same way FolderListWidgetFactory does, so the
 * preview lists the same rows as the widget.
 */
package com.ralnetor.app.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The settings of the folder-list widget [appWidgetId] while its configuration screen is open. */
class FolderListWidgetConfigViewModel(
    private val settingsRepository: SettingsRepositoryImpl,
    folderRepository: FolderRepository,
    noteRepository: NoteRepository,
    private val appWidgetId: Int,
) : ViewModel() {

    /**
     * These defaults hold until the load in init finishes; a change the user makes before then is
     * overwritten by the stored value.
     */
    @JvmField
    val isHeaderEnabled = MutableStateFlow(true)

    @JvmField
    val isAppIconEnabled = MutableStateFlow(true)

    @JvmField
    val isEditButtonEnabled = MutableStateFlow(true)

    @JvmField
    val isNotesCountEnabled = MutableStateFlow(true)

    @JvmField
    val isSubFoldersEnabled = MutableStateFlow(true)

    /** The widget's corner radius in dp. */
    @JvmField
    val radius = MutableStateFlow(16)

    /** The folders as the widget will list them, each with its count of notes, for the preview. */
    val folders: StateFlow<List<Pair<Folder, Int>>> =
        combine(folderRepository.getFolders(), noteRepository.getNotes(), isSubFoldersEnabled) { folders, notes, isSubFoldersEnabled ->
            val counts = notes.filter { !it.isArchived }.groupingBy { it.folderId }.eachCount()
            // Archived and vaulted folders never appear, and with sub-folders off only folders
            // without a parent remain. For example, top-level A, B inside A and an archived C give
            // [A, B] when sub-folders are on and [A] when off; a folder with no unarchived notes
            // gets 0.
            folders.filter { !it.isArchived && !it.isVaulted && (isSubFoldersEnabled || it.parentId == null) }
                .sortedBy { it.position }
                .map { it to (counts[it.id] ?: 0) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Each setting is read once with first(), in order, so later repository changes don't
        // reach these flows while the screen is open.
        viewModelScope.launch {
            isHeaderEnabled.value = settingsRepository.isWidgetHeaderEnabled(appWidgetId).first()
            isAppIconEnabled.value = settingsRepository.isWidgetAppIconEnabled(appWidgetId).first()
            isEditButtonEnabled.value = settingsRepository.isWidgetEditButtonEnabled(appWidgetId).first()
            isNotesCountEnabled.value = settingsRepository.isWidgetNotesCountEnabled(appWidgetId).first()
            isSubFoldersEnabled.value = settingsRepository.isWidgetSubFoldersEnabled(appWidgetId).first()
            radius.value = settingsRepository.getWidgetRadius(appWidgetId).first()
        }
    }

    /**
     * Returns the Job so the caller can join it before redrawing; the created flag is written
     * last, after all the other values.
     */
    fun createOrUpdateWidget(): Job = viewModelScope.launch {
        settingsRepository.updateIsWidgetHeaderEnabled(appWidgetId, isHeaderEnabled.value)
        settingsRepository.updateIsWidgetAppIconEnabled(appWidgetId, isAppIconEnabled.value)
        settingsRepository.updateIsWidgetEditButtonEnabled(appWidgetId, isEditButtonEnabled.value)
        settingsRepository.updateIsWidgetNotesCountEnabled(appWidgetId, isNotesCountEnabled.value)
        settingsRepository.updateIsWidgetSubFoldersEnabled(appWidgetId, isSubFoldersEnabled.value)
        settingsRepository.updateWidgetRadius(appWidgetId, radius.value)
        settingsRepository.updateIsWidgetCreated(appWidgetId, true)
    }
}
