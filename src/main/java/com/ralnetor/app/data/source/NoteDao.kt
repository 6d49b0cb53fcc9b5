package com.ralnetor.app.data.source

import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.flow.Flow

/** The notes (`notes`); NoteDao_Impl implements it. The flows emit again on every change. */
interface NoteDao {

    fun getNotes(): Flow<List<Note>>

    fun getNotesByFolderId(folderId: Long): Flow<List<Note>>

    /** The note [id], or null while there is none. */
    fun getNoteById(id: Long): Flow<Note?>

    /** Stores [note] (an id of 0 gets a new one) and returns its id. */
    suspend fun insertNote(note: Note): Long

    suspend fun updateNote(note: Note)

    /** Deletes [note] and the labels put on it. */
    suspend fun deleteNote(note: Note)
}
