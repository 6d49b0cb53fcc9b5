/*
 * Draws one folder row: the title from getFolderTitle, a notes count, an icon tinted with the
 * folder's colour, and a drag handle that shows only under manual sorting. bind pushes every
 * attribute and listener into the views. unbind clears the three listeners, so a recycled view
 * keeps nothing from its last row. The FolderItem_ setters fill these attributes.
 */
package com.ralnetor.app.main

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.util.notoColor
import com.ralnetor.app.databinding.LayoutItemFolderBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.util.getFolderTitle
import note.colornote.notepad.reminder.app.R

/** A folder in a folder list, indented by its depth, with its notes count and a drag handle. */
abstract class FolderItem : EpoxyModelWithHolder<FolderItem.Holder>() {

    @EpoxyAttribute
    lateinit var folder: Folder

    /** The folder this row shows. */
    fun folder(): Folder = folder

    @EpoxyAttribute
    var notesCount: Int = 0

    /** Whether [notesCount] shows (the settings' "Show notes count"). */
    @EpoxyAttribute
    var isShowNotesCount: Boolean = true

    @EpoxyAttribute
    var depth: Int = 1

    @EpoxyAttribute
    var isManualSorting: Boolean = false

    @EpoxyAttribute
    var isSelected: Boolean = false

    /**
     * DoNotHash leaves the listeners out of equality except for whether each one is null. A new
     * lambda on every build therefore does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onLongClickListener: View.OnLongClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onDragHandleTouchListener: View.OnTouchListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_folder

    override fun bind(holder: Holder) {
        val binding = holder.binding
        val context = binding.root.context
        val step = context.resources.getDimensionPixelSize(R.dimen.folder_depth_step)
        // Start padding grows by one step per level below the top. With a 16 px step, depth 3
        // gives 32 px. Depth 1 or less gives 0, because coerceAtLeast stops the padding from going
        // negative.
        binding.root.updatePaddingRelative(start = step * (depth - 1).coerceAtLeast(0))
        binding.title.text = context.getFolderTitle(folder)
        binding.notesCount.text = notesCount.toString()
        binding.notesCount.isVisible = isShowNotesCount
        binding.folderIcon.imageTintList = ColorStateList.valueOf(context.notoColor(folder.color))
        binding.root.isActivated = isSelected
        binding.folderHandle.isVisible = isManualSorting
        // Set even when null or when the handle is hidden, which clears a listener left from an
        // earlier bind.
        binding.folderHandle.setOnTouchListener(onDragHandleTouchListener)
        binding.root.setOnClickListener(onClickListener)
        binding.root.setOnLongClickListener(onLongClickListener)
    }

    override fun unbind(holder: Holder) {
        holder.binding.folderHandle.setOnTouchListener(null)
        holder.binding.root.setOnClickListener(null)
        holder.binding.root.setOnLongClickListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemFolderBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemFolderBinding.bind(itemView)
        }
    }
}
