package com.ralnetor.app.label

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The label dialogs' state: the folder [folderId]'s labels in their order and the label [labelId]
 * (0 while a new label is being made).
 */
class LabelViewModel(
    private val folderId: Long,
    private val labelId: Long,
    private val folderRepository: FolderRepository,
    private val labelRepository: LabelRepository,
) : ViewModel() {

    val folder: StateFlow<Folder?> = folderRepository.getFolderById(folderId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutableLabels = MutableStateFlow<List<Label>>(emptyList())

    /** The folder's labels by position; a drag reorders them here until [updateLabelsPosition]. */
    val labels: StateFlow<List<Label>> = mutableLabels.asStateFlow()

    val label: StateFlow<Label?> = labels.map { labels -> labels.firstOrNull { it.id == labelId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        labelRepository.getLabelsByFolderId(folderId)
            .onEach { labels -> mutableLabels.value = labels.sortedBy { it.position } }
            .launchIn(viewModelScope)
    }

    /**
     * Saves [title] as the label [labelId], or as a new label after the folder's others (counted
     * in the store: a dialog's list may not have loaded yet).
     */
    fun createOrUpdateLabel(title: String): Job = viewModelScope.launch {
        val stored = labelRepository.getLabelsByFolderId(folderId).first()
        val label = label.value ?: stored.firstOrNull { it.id == labelId }
        if (labelId == 0L || label == null) {
            labelRepository.createLabel(Label(folderId = folderId, title = title, position = stored.size))
        } else {
            labelRepository.updateLabel(label.copy(title = title))
        }
    }

    fun deleteLabel(): Job = viewModelScope.launch {
        label.value?.let { labelRepository.deleteLabel(it) }
    }

    fun moveLabel(fromPosition: Int, toPosition: Int) {
        val labels = mutableLabels.value.toMutableList()
        if (fromPosition !in labels.indices || toPosition !in labels.indices) return
        labels.add(toPosition, labels.removeAt(fromPosition))
        mutableLabels.value = labels
    }

    /** Stores each label's place in the current order as its position. */
    fun updateLabelsPosition(): Job = viewModelScope.launch {
        mutableLabels.value.forEachIndexed { position, label ->
            if (label.position != position) labelRepository.updateLabel(label.copy(position = position))
        }
    }
}
