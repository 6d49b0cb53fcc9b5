package com.ralnetor.app.filtered

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.folder.NoteItemModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The notes of one filtered list ([filterType]): All and Archived are grouped by folder, Recent (by
 * access date) and Scheduled (by reminder date) by day. Vaulted notes and folders never show here.
 * Java callers read the flows as fields.
 */
class FilteredViewModel(
    @JvmField val filterType: FilteredItemModel,
    private val folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    private val labelRepository: LabelRepository,
    private val settingsRepository: SettingsRepositoryImpl,
) : ViewModel() {

    @JvmField val font: StateFlow<Font> = settingsRepository.font.stateIn(viewModelScope, SharingStarted.Eagerly, Font.Default)

    @JvmField val searchActive = MutableStateFlow(false)
    @JvmField val searchQuery = MutableStateFlow("")

    /** Whether each folder's notes are shown (All, Archived); a folder missing here is expanded. */
    @JvmField val itemSelection = MutableStateFlow<Map<Folder, Boolean>>(emptyMap())

    /** Whether each day's notes are shown (Recent, Scheduled); a day missing here is expanded. */
    @JvmField val groupSelection = MutableStateFlow<Map<LocalDate, Boolean>>(emptyMap())

    private val isGroupedByDay = filterType == FilteredItemModel.Recent || filterType == FilteredItemModel.Scheduled

    @JvmField val selectionModeEnabled = MutableStateFlow(false)
    private val selectedNoteIds = MutableStateFlow<Set<Long>>(emptySet())

    /** Every note of the list, matching the search query, each with its labels and selection. */
    val notes: StateFlow<List<Pair<Folder, NoteItemModel>>> = combine(
        folderRepository.getFolders(),
        noteRepository.getNotes(),
        labelRepository.getLabels(),
        labelRepository.getNoteLabels(),
        combine(searchQuery, selectedNoteIds) { query, ids -> query to ids },
    ) { folders, notes, labels, noteLabels, (query, selectedIds) ->
        val foldersById = folders.filterNot { it.isVaulted }.associateBy { it.id }
        val labelsById = labels.associateBy { it.id }
        val labelIdsByNote = noteLabels.groupBy({ it.noteId }, { it.labelId })
        notes
            .filter { note -> !note.isVaulted && note.folderId in foldersById && note.matches(query) && note.isInList() }
            .sortedWith(noteOrder())
            .map { note ->
                val noteLabels = labelIdsByNote[note.id].orEmpty().mapNotNull { labelsById[it] }
                foldersById.getValue(note.folderId) to
                    NoteItemModel(note = note, labels = noteLabels, isSelected = note.id in selectedIds)
            }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** All and Archived: the notes under their folders. */
    val notesByFolder: StateFlow<Map<Folder, List<NoteItemModel>>> = notes.map { notes ->
        notes.groupBy({ it.first }, { it.second }).also { groups ->
            // Every folder shown gets a state, so expanding or collapsing all reaches it; only the
            // lists grouped by folder fill it, since expanding all reads both states.
            if (!isGroupedByDay) itemSelection.value = groups.keys.associateWith { itemSelection.value[it] ?: true }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** Recent and Scheduled: the notes under their day. */
    val notesByDate: StateFlow<Map<LocalDate, List<Pair<Folder, NoteItemModel>>>> = notes.map { notes ->
        notes.groupBy { it.second.note.groupDate()!!.toLocalDateTime(TimeZone.currentSystemDefault()).date }.also { groups ->
            if (isGroupedByDay) groupSelection.value = groups.keys.associateWith { groupSelection.value[it] ?: true }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** Where the list was last scrolled to. */
    suspend fun scrollPosition(): Int = settingsRepository.getFilteredNotesScrollingPosition(filterType).first()

    fun updateScrollPosition(position: Int) {
        viewModelScope.launch { withContext(NonCancellable) { settingsRepository.updateFilteredNotesScrollingPosition(filterType, position) } }
    }

    fun selectNote(id: Long) {
        selectedNoteIds.value = selectedNoteIds.value + id
    }

    fun deselectNote(id: Long) {
        selectedNoteIds.value = selectedNoteIds.value - id
        if (selectedNoteIds.value.isEmpty()) selectionModeEnabled.value = false
    }

    fun clearSelection() {
        selectedNoteIds.value = emptySet()
        selectionModeEnabled.value = false
    }

    /** The selected notes, as the list shows them. */
    fun selectedNotes(): List<NoteItemModel> = notes.value.map { it.second }.filter { it.isSelected }

    /** Deletes the selected notes and leaves selection mode. */
    fun deleteSelectedNotes(): Job {
        val selected = selectedNotes()
        return viewModelScope.launch {
            selected.forEach { noteRepository.deleteNote(it.note) }
            clearSelection()
        }
    }

    private fun Note.matches(query: String): Boolean =
        query.isBlank() || title.contains(query, ignoreCase = true) || body.contains(query, ignoreCase = true)

    private fun Note.isInList(): Boolean = when (filterType) {
        FilteredItemModel.All -> !isArchived
        FilteredItemModel.Archived -> isArchived
        FilteredItemModel.Recent -> !isArchived && accessDate != null
        FilteredItemModel.Scheduled -> !isArchived && reminderDate != null
    }

    /** The date a day-grouped list files a note under. */
    private fun Note.groupDate(): Instant? = when (filterType) {
        FilteredItemModel.Scheduled -> reminderDate
        FilteredItemModel.Recent -> accessDate
        else -> modificationDate
    }

    private fun noteOrder(): Comparator<Note> = when (filterType) {
        // The next reminder first.
        FilteredItemModel.Scheduled -> compareBy { it.reminderDate }
        // The last opened first.
        FilteredItemModel.Recent -> compareByDescending { it.accessDate }
        else -> compareByDescending { it.modificationDate }
    }
}
