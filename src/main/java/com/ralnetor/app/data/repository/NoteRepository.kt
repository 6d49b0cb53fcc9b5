package com.ralnetor.app.data.repository

import com.ralnetor.app.data.source.NoteDao
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.flow.Flow

/** The notes, stored in the notes database. */
class NoteRepository(private val noteDao: NoteDao) {

    fun getNotes(): Flow<List<Note>> = noteDao.getNotes()

    fun getNotesByFolderId(folderId: Long): Flow<List<Note>> = noteDao.getNotesByFolderId(folderId)

    fun getNoteById(id: Long): Flow<Note?> = noteDao.getNoteById(id)

    suspend fun createNote(note: Note): Long = noteDao.insertNote(note)

    suspend fun updateNote(note: Note) = noteDao.updateNote(note)

    /** Deletes [note] and the labels put on it. */
    suspend fun deleteNote(note: Note) = noteDao.deleteNote(note)
}
