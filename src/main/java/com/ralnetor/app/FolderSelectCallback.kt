/*
 * Navigates to the chosen folder's screen, then opens a note screen for that folder with an empty
 * id array, 0L and the given text; a null id throws.
 */
package com.ralnetor.app

import com.ralnetor.app.util.navigateSafely

class FolderSelectCallback(
    private val activity: AppActivity,
    private val text: String
) : (Long?) -> Unit {

    override fun invoke(folderId: Long?) {
        activity.navController?.let {
            it.navigateSafely(NavGraphDirections.actionGlobalFolderFragment(folderId!!), null)
        }
        activity.navController?.let {
            it.navigateSafely(
                NavGraphDirections.actionGlobalNoteFragment(folderId!!, longArrayOf(), 0L, text),
                null
            )
        }
    }
}
