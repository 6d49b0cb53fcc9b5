/*
 * Binds one reorder row: the label's title, and a drag handle tinted with the folder's colour
 * resolved through the view's context. The touch listener goes on the handle only. unbind removes
 * it, so a recycled row passes no touches to a listener from a former model.
 */
package com.ralnetor.app.label

import android.content.res.ColorStateList
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemLabelOrderBinding
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.notoColor
import note.colornote.notepad.reminder.app.R

/** A row of the reorder-labels list: the label's title and the handle that starts its drag. */
abstract class LabelOrderItem : EpoxyModelWithHolder<LabelOrderItem.Holder>() {
    @JvmField var label: Label? = null
    @JvmField var color: NotoColor = NotoColor.Gray
    @JvmField var onDragHandleTouchListener: View.OnTouchListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_label_order

    override fun bind(holder: Holder) {
        // A null label leaves the title empty.
        holder.binding.labelName.text = label?.title
        holder.binding.dragHandle.imageTintList = ColorStateList.valueOf(holder.binding.root.context.notoColor(color))
        // A null listener leaves the handle with no touch handling.
        holder.binding.dragHandle.setOnTouchListener(onDragHandleTouchListener)
    }

    override fun unbind(holder: Holder) {
        holder.binding.dragHandle.setOnTouchListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemLabelOrderBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemLabelOrderBinding.bind(itemView)
        }
    }
}
