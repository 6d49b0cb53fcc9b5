package com.ralnetor.app.data.source

import com.ralnetor.app.domain.model.NoteLabel
import kotlinx.coroutines.flow.Flow

/** The labels put on notes (`note_labels`); NoteLabelDao_Impl implements it. */
interface NoteLabelDao {

    /** Every note's labels, emitted again whenever `note_labels` changes. */
    fun observeNoteLabels(): Flow<List<NoteLabel>>

    suspend fun insert(label: NoteLabel)

    /** Takes the label [labelId] off the note [noteId]. */
    suspend fun delete(noteId: Long, labelId: Long)
}
