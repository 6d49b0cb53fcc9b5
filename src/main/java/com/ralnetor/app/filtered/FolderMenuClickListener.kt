package com.ralnetor.app.filtered

import android.view.View
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely

/** The menu button of a folder header in a filtered list: opens that folder. */
class FolderMenuClickListener(
    private val fragment: FilteredFragment,
    private val folder: Folder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavControllerOrNull()
            ?.navigateSafely(NavGraphDirections.actionGlobalFolderFragment(folder.id), null)
    }
}
