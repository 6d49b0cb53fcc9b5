package com.ralnetor.app.folder

import com.ralnetor.app.domain.model.Folder

/** The parent folder picked for the new-folder screen; id 0 is "none". */
class FolderSelectionCallback(private val fragment: NewFolderFragment) : (Long, String) -> Unit {
    override fun invoke(folderId: Long, title: String) {
        val viewModel = fragment.viewModel
        viewModel.parentFolder.value =
            if (folderId == 0L) null else viewModel.allFolders.value.firstOrNull { it.id == folderId }
    }
}
