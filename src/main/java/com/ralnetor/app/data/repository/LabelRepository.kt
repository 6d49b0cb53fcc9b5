/*
 * Passes label work straight to two DAOs: the labels themselves go to the label DAO, and the links
 * between notes and labels, each a NoteLabel pair of ids, go to the note-label DAO. Reads are
 * flows from those DAOs, and writes suspend until the DAO call returns.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.data.source.LabelDao
import com.ralnetor.app.data.source.NoteLabelDao
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.NoteLabel
import kotlinx.coroutines.flow.Flow

/** The labels and the labels put on notes, stored in the notes database. */
class LabelRepository(private val labelDao: LabelDao, private val noteLabelDao: NoteLabelDao) {

    fun getLabels(): Flow<List<Label>> = labelDao.getLabels()

    fun getLabelsByFolderId(folderId: Long): Flow<List<Label>> = labelDao.getLabelsByFolderId(folderId)

    suspend fun createLabel(label: Label): Long = labelDao.insertLabel(label)

    suspend fun updateLabel(label: Label) = labelDao.updateLabel(label)

    /** Deletes [label] and takes it off every note. */
    suspend fun deleteLabel(label: Label) = labelDao.deleteLabel(label)

    fun getNoteLabels(): Flow<List<NoteLabel>> = noteLabelDao.observeNoteLabels()

    /**
     * Builds the link from the two ids alone, so neither the note nor the label has to be loaded
     * first.
     */
    suspend fun addLabelToNote(noteId: Long, labelId: Long) =
        noteLabelDao.insert(NoteLabel(noteId = noteId, labelId = labelId))

    suspend fun removeLabelFromNote(noteId: Long, labelId: Long) = noteLabelDao.delete(noteId, labelId)
}
