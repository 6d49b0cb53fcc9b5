/*
 * Keeps one folder screen's state in MutableStateFlows that fragments both read and write. On
 * creation it starts collecting the folder, its notes, every folder and the folder's labels from
 * the repositories. refreshFolder and refreshNotes cancel their previous job before relaunching,
 * so only one collection of each runs at a time. Notes are split into an active and an archived
 * list, each sorted by the folder's own settings, and the selection is the isSelected flag of the
 * items in those lists. Folder edits go through updateFolder, which copies the current folder
 * value and writes the copy back.
 */
package com.ralnetor.app.folder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.UiState
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.FilteringType
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Grouping
import com.ralnetor.app.domain.model.GroupingOrder
import com.ralnetor.app.domain.model.Layout
import com.ralnetor.app.domain.model.NoteListSortingType
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.label.LabelItemModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import unnamed.DispatchFunction1

/**
 * One folder and its notes, for the folder screen, its archive, its dialogs and the new-folder
 * screen. [folderId] 0 is a folder that does not exist yet.
 */
class FolderViewModel(
    private val folderId: Long,
    private val folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    /**
     * Starts as a blank placeholder that refreshFolder's collection replaces. For folderId 0
     * nothing replaces it, and createOrUpdateFolder copies it only when editing.
     */
    @JvmField
    val folder = MutableStateFlow(Folder(title = "", position = 0, creationDate = Clock.System.now()))

    /**
     * Stays Loading until refreshNotes' first combined emission. The select helpers leave a
     * Loading list untouched.
     */
    @JvmField
    val notesState = MutableStateFlow<UiState<List<NoteItemModel>>>(UiState.Loading)

    @JvmField
    val archivedNotes = MutableStateFlow<UiState<List<NoteItemModel>>>(UiState.Loading)

    @JvmField
    val labels = MutableStateFlow<List<LabelItemModel>>(emptyList())

    @JvmField
    val searchQuery = MutableStateFlow("")

    @JvmField
    val isSearchEnabled = MutableStateFlow(false)

    @JvmField
    val isSelection = MutableStateFlow(false)

    @JvmField
    val parentFolder = MutableStateFlow<Folder?>(null)

    /** Every folder, for the parent-folder choice. */
    val allFolders = MutableStateFlow<List<Folder>>(emptyList())

    /**
     * Pairs every colour with whether it is the chosen one, with Gray checked at first.
     * selectColor leaves true only the pair of the given colour.
     */
    @JvmField
    val colors = MutableStateFlow(NotoColor.entries.map { it to (it == NotoColor.Gray) })

    /**
     * These are kept so that a refresh can cancel the collection it replaces.
     */
    private var notesJob: Job? = null
    private var folderJob: Job? = null

    /** The notes that are selected: those of one list, as a note that moves to the other list leaves the selection. */
    val selectedNotes: List<NoteItemModel>
        get() = (notesState.value.items() + archivedNotes.value.items()).filter { it.isSelected }

    init {
        refreshFolder()
        refreshNotes()
        viewModelScope.launch { folderRepository.getFolders().collectLatest { allFolders.value = it } }
        viewModelScope.launch {
            labelRepository.getLabelsByFolderId(folderId).collectLatest { list ->
                val selected = labels.value.filter { it.isSelected }.map { it.label.id }.toSet()
                // Selection survives a label update by id. For example, with label 3 selected and
                // a new list holding 5 and 3, label 3 stays selected and 5 does not. The list is
                // ordered by position.
                labels.value = list.sortedBy { it.position }.map { LabelItemModel(it, it.id in selected) }
            }
        }
    }

    fun refreshFolder() {
        folderJob?.cancel()
        // A folder not yet created has nothing to load, so folder keeps its placeholder. The old
        // job is still cancelled first.
        if (folderId == 0L) return
        folderJob = viewModelScope.launch {
            folderRepository.getFolderById(folderId).filterNotNull().collectLatest { value ->
                folder.value = value
                // The parent is looked up again only when its id changed, which spares a query on
                // every folder emission. A null parentId clears it.
                if (parentFolder.value?.id != value.parentId) {
                    parentFolder.value = value.parentId?.let { folderRepository.getFolderById(it).filterNotNull().first() }
                }
                // The colour choice follows the stored folder colour.
                colors.value = selectColor(colors.value, value.color)
            }
        }
    }

    fun refreshNotes() {
        notesJob?.cancel()
        notesJob = viewModelScope.launch {
            combine(
                noteRepository.getNotesByFolderId(folderId),
                labelRepository.getNoteLabels(),
                labelRepository.getLabelsByFolderId(folderId),
                folder,
            ) { notes, noteLabels, folderLabels, folder ->
                val labelsById = folderLabels.associateBy { it.id }
                // Selection is remembered as (id, archived) pairs before the items are rebuilt. A
                // note therefore keeps its check across updates, but drops it once it moves
                // between lists, because its pair no longer matches.
                val selected = selectedNotes.map { it.note.id to it.note.isArchived }.toSet()
                // Vaulted notes appear only in a vaulted folder. Each note gets only the labels of
                // this folder that are linked to it; links to other labels are dropped.
                val models = notes.filter { !it.isVaulted || folder.isVaulted }.map { note ->
                    NoteItemModel(
                        note,
                        noteLabels.filter { it.noteId == note.id }.mapNotNull { labelsById[it.labelId] },
                        (note.id to note.isArchived) in selected,
                    )
                }
                // The pair holds the active notes first and the archived ones second, both sorted
                // by the folder's settings.
                models.filter { !it.note.isArchived }.sortedWith(folder) to
                    models.filter { it.note.isArchived }.sortedWith(folder)
            }.collectLatest { (active, archived) ->
                notesState.value = UiState.Success(active)
                archivedNotes.value = UiState.Success(archived)
                // Selection mode ends by itself when an update leaves nothing selected, for
                // example after the selected notes are deleted.
                if (selectedNotes.isEmpty()) isSelection.value = false
            }
        }
    }

    /**
     * Sorts ascending by a key chosen from the folder's sortingType, then reverses the result for
     * Descending. Manual is never reversed, so its ascending order stands whatever sortingOrder
     * says.
     */
    private fun List<NoteItemModel>.sortedWith(folder: Folder): List<NoteItemModel> {
        @Suppress("UNCHECKED_CAST")
        val key = DispatchFunction1(folder.sortingType, 12) as (NoteItemModel) -> Comparable<Any>
        val sorted = sortedBy { key(it) }
        return if (folder.sortingOrder == SortingOrder.Descending && folder.sortingType != NoteListSortingType.Manual) sorted.reversed() else sorted
    }

    /**
     * A list still Loading contributes no items.
     */
    private fun UiState<List<NoteItemModel>>.items(): List<NoteItemModel> =
        (this as? UiState.Success)?.value.orEmpty()

    private fun MutableStateFlow<UiState<List<NoteItemModel>>>.select(block: (NoteItemModel) -> Boolean) {
        val state = value
        if (state is UiState.Success) value = UiState.Success(state.value.map { it.copy(isSelected = block(it)) })
    }

    fun selectNote(id: Long) {
        // Each item keeps its flag, and the note with this id becomes selected in whichever list
        // holds it.
        notesState.select { it.isSelected || it.note.id == id }
        archivedNotes.select { it.isSelected || it.note.id == id }
    }

    fun deselectNote(id: Long) {
        notesState.select { it.isSelected && it.note.id != id }
        archivedNotes.select { it.isSelected && it.note.id != id }
        // Removing the last selected note leaves selection mode.
        if (selectedNotes.isEmpty()) isSelection.value = false
    }

    fun clearSelection() {
        notesState.select { false }
        archivedNotes.select { false }
        isSelection.value = false
    }

    /**
     * Reads folder.value only when the coroutine runs, then applies transform and writes the
     * result under NonCancellable. The write therefore finishes even if viewModelScope is
     * cancelled mid-call. folder itself is not set here; it changes only when getFolderById emits
     * again.
     */
    private fun updateFolder(transform: (Folder) -> Folder): Job = viewModelScope.launch {
        withContext(NonCancellable) { folderRepository.updateFolder(transform(folder.value)) }
    }

    fun toggleFolderIsArchived(): Job = updateFolder { it.copy(isArchived = !it.isArchived) }

    fun toggleFolderIsVaulted(): Job = updateFolder { it.copy(isVaulted = !it.isVaulted) }

    fun toggleFolderIsPinned(): Job = updateFolder { it.copy(isPinned = !it.isPinned) }

    fun updateSortingType(value: NoteListSortingType): Job = updateFolder { it.copy(sortingType = value) }

    fun updateSortingOrder(value: SortingOrder): Job = updateFolder { it.copy(sortingOrder = value) }

    fun updateGrouping(value: Grouping): Job = updateFolder { it.copy(grouping = value) }

    fun updateGroupingOrder(value: GroupingOrder): Job = updateFolder { it.copy(groupingOrder = value) }

    fun updateFilteringType(value: FilteringType): Job = updateFolder { it.copy(filterMode = value) }

    fun updateLayout(value: Layout): Job = updateFolder { it.copy(layout = value) }

    fun updateScrollPosition(position: Int): Job = updateFolder { it.copy(scrollPosition = position) }

    fun deleteSelectedNotes(): Job {
        // The selection is captured before launching, so notes selected afterwards are not touched
        // by this call.
        val notes = selectedNotes
        return viewModelScope.launch {
            notes.forEach { noteRepository.deleteNote(it.note) }
            isSelection.value = false
        }
    }

    fun unarchiveSelectedNotes(): Job {
        val notes = selectedNotes
        return viewModelScope.launch {
            // Each selected note, active or archived, is written with isArchived false. Once the
            // notes flow emits the change, its (id, archived) pair no longer matches, so it leaves
            // the selection.
            notes.forEach { noteRepository.updateNote(it.note.copy(isArchived = false)) }
            isSelection.value = false
        }
    }

    fun deleteFolder(): Job = viewModelScope.launch { folderRepository.deleteFolder(folder.value) }

    /** Saves the folder under [title] with the chosen colour and parent: a new one when [folderId] is 0. */
    fun createOrUpdateFolder(title: String): Deferred<Long> = viewModelScope.async {
        // Takes the checked colour, or Gray when none is checked.
        val color = colors.value.firstOrNull { it.second }?.first ?: NotoColor.Gray
        val parentId = parentFolder.value?.id
        if (folderId == 0L) {
            // The new folder's position is the count of folders sharing its parent. For example,
            // three siblings give it 3, which is after them if their positions run from 0.
            val position = folderRepository.getFolders().first().count { it.parentId == parentId }
            folderRepository.createFolder(
                Folder(title = title, color = color, parentId = parentId, position = position, creationDate = Clock.System.now())
            )
        } else {
            // An edit keeps every other field of the loaded folder, and the Deferred yields the
            // existing id. A creation yields whatever createFolder returns.
            folderRepository.updateFolder(folder.value.copy(title = title, color = color, parentId = parentId))
            folderId
        }
    }

    companion object {
        /** [colors] with only [color] checked. */
        @JvmStatic
        fun selectColor(colors: List<Pair<NotoColor, Boolean>>, color: NotoColor): List<Pair<NotoColor, Boolean>> =
            colors.map { it.first to (it.first == color) }
    }
}
