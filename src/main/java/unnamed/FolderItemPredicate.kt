package unnamed

import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.main.FolderItem

/**
 * Matches a folder against the folder of the given item; the mode selects the comparison.
 */
class FolderItemPredicate(val item: FolderItem?, val mode: Int) : Function1<Pair<Long?, Folder>, Boolean> {

    override fun invoke(value: Pair<Long?, Folder>): Boolean {
        return when (mode) {
            0 -> {
                // Mode 0 requires a non-null item. It matches the parent of the item's folder.
                value.second.id == item!!.folder().parentId
            }

            else -> {
                // Null-safe: a null item is allowed in this mode.
                item?.folder()?.id == value.second.id
            }
        }
    }
}
