/*
 * Builds one folder row for an Epoxy list. Kind 0 reads note counts and the destination from a
 * MainArchiveFragment, and any other kind reads them from a MainVaultFragment. Tapping the row
 * navigates to that folder's screen.
 */
package unnamed

import androidx.navigation.navOptions
import com.airbnb.epoxy.EpoxyController
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.main.FolderItem_
import com.ralnetor.app.main.MainArchiveFragment
import com.ralnetor.app.main.MainVaultFragment
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely

/**
 * Adds one folder row to the archive (kind 0) or vault (kind 1) list; a tap opens the folder.
 */
class FolderModelFunction(
    val controller: EpoxyController,
    val fragment: BaseDialogFragment,
    val isManualSorting: Boolean,
    val kind: Int,
) : (Pair<*, *>, Int) -> Unit {
    /**
     * The entry's second value must be a Folder, and depth is passed through to the row unchanged.
     */
    override fun invoke(entry: Pair<*, *>, depth: Int) {
        val folder = entry.second as Folder
        // Counts are read once, when the row is built; a folder missing from the map shows 0
        // notes.
        val counts = when (kind) {
            0 -> (fragment as MainArchiveFragment).viewModel.notesCount.value
            else -> (fragment as MainVaultFragment).viewModel.notesCount.value
        }
        FolderItem_()
            .id(folder.id)
            .folder(folder)
            .depth(depth)
            .notesCount(counts[folder.id] ?: 0)
            .isManualSorting(isManualSorting)
            .onClickListener {
                // The destination is read at tap time, so the current value is used.
                val destinationId = when (kind) {
                    0 -> (fragment as MainArchiveFragment).destinationId.value
                    else -> (fragment as MainVaultFragment).destinationId.value
                }
                // A null destination navigates with no options. Otherwise navigation pops back to
                // and including that destination.
                fragment.findNavControllerOrNull()?.navigateSafely(
                    NavGraphDirections.actionGlobalFolderFragment(folder.id),
                    destinationId?.let { navOptions { popUpTo(it) { inclusive = true } } },
                )
            }
            .addTo(controller)
    }
}
