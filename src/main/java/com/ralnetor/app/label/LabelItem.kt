/*
 * Binds one label chip from a Label, a selection flag and a NotoColor onto the root view of its
 * layout binding. bind resolves the colour through the view's context and swaps the fill and text
 * colours by selection. unbind detaches both listeners, so a recycled view keeps no callbacks from
 * the model it last showed.
 */
package com.ralnetor.app.label

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemLabelBinding
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.notoColor
import note.colornote.notepad.reminder.app.R

/** One label chip: its title, filled in the folder's colour while selected, outlined otherwise. */
abstract class LabelItem : EpoxyModelWithHolder<LabelItem.Holder>() {
    @JvmField var label: Label? = null
    @JvmField var isSelected: Boolean? = null
    @JvmField var color: NotoColor = NotoColor.Gray
    @JvmField var onClickListener: View.OnClickListener? = null
    @JvmField var onLongClickListener: View.OnLongClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_label

    override fun bind(holder: Holder) {
        val view = holder.binding.root
        val tint = view.context.notoColor(color)
        // A null isSelected counts as not selected.
        val selected = isSelected == true
        // A null label leaves the chip with no text.
        view.text = label?.title
        view.isSelected = selected
        // With the tint transparent, the background is invisible and only the coloured text marks
        // the chip.
        view.backgroundTintList = ColorStateList.valueOf(if (selected) tint else Color.TRANSPARENT)
        view.setTextColor(if (selected) Color.WHITE else tint)
        view.setOnClickListener(onClickListener)
        view.setOnLongClickListener(onLongClickListener)
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        holder.binding.root.setOnLongClickListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemLabelBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemLabelBinding.bind(itemView)
        }
    }
}
