/*
 * Long-press listener that acts according to type. Types 0 and 1 put the view model of a
 * folder-archive or folder fragment into selection mode and toggle the pressed note's selection.
 * Type 2 passes the pressed label to the label list item's long-click handler. Any other type does
 * nothing, and every press is reported as handled.
 */
package unnamed

import android.view.View
import com.ralnetor.app.folder.FolderArchiveFragment
import com.ralnetor.app.folder.FolderFragment
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.label.LabelItemModel
import com.ralnetor.app.label.LabelListItem

class ItemLongClickListener(val type: Int, val obj: Any, val item: Any): View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (type) {
            0 -> {
                (obj as FolderArchiveFragment).apply {
                    val itemModel = item as NoteItemModel
                    // Selection mode is switched on before the toggle, so a first long press both
                    // enters the mode and flips that note.
                    viewModel.isSelection.value = true
                    // The toggle keys on the note id, so the view model decides membership and the
                    // item's flag only chooses the direction.
                    when (itemModel.isSelected) {
                        true -> viewModel.deselectNote(itemModel.note.id)
                        false -> viewModel.selectNote(itemModel.note.id)
                    }
                }
            }
            1 -> {
                (obj as FolderFragment).apply {
                    val itemModel = item as NoteItemModel
                    viewModel.isSelection.value = true
                    when (itemModel.isSelected) {
                        true -> viewModel.deselectNote(itemModel.note.id)
                        false -> viewModel.selectNote(itemModel.note.id)
                    }
                }
            }
            2 -> {
                (obj as LabelListItem).apply {
                    val itemModel = item as LabelItemModel
                    onLabelLongClickListener(itemModel.label)
                }
            }
        }
        // Returning true consumes the press, so the view does not also deliver a click for it.
        return true
    }
}
