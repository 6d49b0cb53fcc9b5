package com.ralnetor.app.folder

import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note

/** A note as its list shows it: the note, its labels and whether it is selected. */
data class NoteItemModel(
    @JvmField val note: Note,
    val labels: List<Label> = emptyList(),
    @JvmField val isSelected: Boolean = false,
)
