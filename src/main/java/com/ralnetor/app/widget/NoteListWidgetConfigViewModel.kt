package com.ralnetor.app.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.FilteringType
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The settings of the note-list widget [appWidgetId] while its configuration screen is open. */
@OptIn(ExperimentalCoroutinesApi::class)
class NoteListWidgetConfigViewModel(
    private val settingsRepository: SettingsRepositoryImpl,
    private val folderRepository: FolderRepository,
    private val labelRepository: LabelRepository,
    private val noteRepository: NoteRepository,
    private val appWidgetId: Int,
) : ViewModel() {

    val folders: StateFlow<List<Folder>> = folderRepository.getFolders()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val folder = MutableStateFlow<Folder?>(null)

    /** Shown in the widget's header: the notes count. */
    @JvmField
    val showText = MutableStateFlow(true)

    /** Shown in the widget's header: the folder title. */
    @JvmField
    val showTitle = MutableStateFlow(true)

    /** Shown in the widget's header: the app icon. */
    @JvmField
    val showIcons = MutableStateFlow(true)

    /** Shown in the widget's header: the new-note button. */
    @JvmField
    val showCheckboxes = MutableStateFlow(true)

    /** The widget's corner radius in dp. */
    @JvmField
    val radius = MutableStateFlow(16)

    val filtering = MutableStateFlow(FilteringType.Inclusive)

    /** The folder's labels, each with whether the widget shows only notes that have it. */
    val selectedLabels = MutableStateFlow<Map<Label, Boolean>>(emptyMap())

    /** The folder's notes as the widget will list them, for the preview. */
    val notes: StateFlow<List<Note>> = folder
        .flatMapLatest { folder ->
            if (folder == null) return@flatMapLatest flowOf(emptyList())
            combine(
                noteRepository.getNotesByFolderId(folder.id),
                labelRepository.getNoteLabels(),
                selectedLabels,
                filtering,
            ) { notes, noteLabels, labels, filtering ->
                val selectedIds = labels.filterValues { it }.keys.map { it.id }
                val labelIds = noteLabels.groupBy({ it.noteId }, { it.labelId })
                notes.filter { !it.isArchived }
                    .filter { note ->
                        val ids = labelIds[note.id].orEmpty()
                        when {
                            selectedIds.isEmpty() -> true
                            filtering == FilteringType.Exclusive -> ids.containsAll(selectedIds)
                            else -> ids.any { it in selectedIds }
                        }
                    }
                    .sortedBy { it.position }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private var isFolderSelected = false

    /** The folder being loaded; a newer pick cancels it, so an older one cannot land after it. */
    private var folderSelection: Job? = null

    init {
        viewModelScope.launch {
            showText.value = settingsRepository.isWidgetNotesCountEnabled(appWidgetId).first()
            showTitle.value = settingsRepository.isWidgetHeaderEnabled(appWidgetId).first()
            showIcons.value = settingsRepository.isWidgetAppIconEnabled(appWidgetId).first()
            showCheckboxes.value = settingsRepository.isWidgetEditButtonEnabled(appWidgetId).first()
            radius.value = settingsRepository.getWidgetRadius(appWidgetId).first()
            val folderId = settingsRepository.getWidgetFolderId(appWidgetId).first()
                ?: folderRepository.getFolders().first().firstOrNull()?.id
            // A folder picked meanwhile (or handed over by the launching intent) is kept.
            if (folderId != null && !isFolderSelected) selectFolder(folderId)
        }
    }

    fun selectFolder(folderId: Long) {
        isFolderSelected = true
        folderSelection?.cancel()
        folderSelection = viewModelScope.launch {
            val selected = folderRepository.getFolderById(folderId).first() ?: return@launch
            val selectedLabelIds = settingsRepository.getWidgetSelectedLabelIds(appWidgetId, folderId).first()
            folder.value = selected
            filtering.value = selected.filterMode
            selectedLabels.value = labelRepository.getLabelsByFolderId(folderId).first()
                .sortedBy { it.position }
                .associateWith { it.id in selectedLabelIds }
        }
    }

    /** Stores the settings for the widget; the folder keeps the chosen filtering. */
    fun createOrUpdateWidget(): Job = viewModelScope.launch {
        val selected = folder.value ?: return@launch
        settingsRepository.updateWidgetFolderId(appWidgetId, selected.id)
        settingsRepository.updateIsWidgetNotesCountEnabled(appWidgetId, showText.value)
        settingsRepository.updateIsWidgetHeaderEnabled(appWidgetId, showTitle.value)
        settingsRepository.updateIsWidgetAppIconEnabled(appWidgetId, showIcons.value)
        settingsRepository.updateIsWidgetEditButtonEnabled(appWidgetId, showCheckboxes.value)
        settingsRepository.updateWidgetRadius(appWidgetId, radius.value)
        settingsRepository.updateWidgetSelectedLabelIds(
            appWidgetId, selected.id, selectedLabels.value.filterValues { it }.keys.map { it.id }
        )
        if (selected.filterMode != filtering.value) {
            folderRepository.updateFolder(selected.copy(filterMode = filtering.value))
        }
        settingsRepository.updateIsWidgetCreated(appWidgetId, true)
    }
}
