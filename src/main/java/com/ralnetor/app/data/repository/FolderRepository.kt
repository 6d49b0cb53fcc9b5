package com.ralnetor.app.data.repository

import com.ralnetor.app.data.source.FolderDao
import com.ralnetor.app.domain.model.Folder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The folders, stored in the notes database. */
class FolderRepository(private val folderDao: FolderDao) {

    /** Every folder, each with its [Folder.subFolders] (and theirs) filled from the parent ids. */
    fun getFolders(): Flow<List<Folder>> = folderDao.getFolders().map { it.withSubFolders() }

    fun getFolderById(id: Long): Flow<Folder?> = folderDao.getFolderById(id)

    suspend fun createFolder(folder: Folder): Long = folderDao.insertFolder(folder)

    suspend fun updateFolder(folder: Folder) = folderDao.updateFolder(folder)

    /** Deletes [folder] with its notes and labels; its sub-folders stay. */
    suspend fun deleteFolder(folder: Folder) = folderDao.deleteFolder(folder)

    private fun List<Folder>.withSubFolders(): List<Folder> {
        val children = groupBy { it.parentId }
        fun Folder.filled(path: Set<Long>): Folder = copy(
            subFolders = children[id].orEmpty()
                .filter { it.id !in path } // a parent loop would never end
                .map { it.filled(path + it.id) }
        )
        return map { it.filled(setOf(it.id)) }
    }
}
