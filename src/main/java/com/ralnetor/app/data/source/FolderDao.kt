package com.ralnetor.app.data.source

import com.ralnetor.app.domain.model.Folder
import kotlinx.coroutines.flow.Flow

/** The folders (`folders`); FolderDao_Impl implements it. The flows emit again on every change. */
interface FolderDao {

    fun getFolders(): Flow<List<Folder>>

    /** The folder [id], or null while there is none. */
    fun getFolderById(id: Long): Flow<Folder?>

    /** Stores [folder] (an id of 0 gets a new one) and returns its id. */
    suspend fun insertFolder(folder: Folder): Long

    suspend fun updateFolder(folder: Folder)

    /** Deletes [folder] with its notes, its labels and their note labels. */
    suspend fun deleteFolder(folder: Folder)
}
