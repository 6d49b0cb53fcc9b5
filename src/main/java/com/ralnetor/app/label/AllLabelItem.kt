/*
 * Renders the "All" chip. When checked, it is filled with the model's colour and shows white text;
 * when unchecked, its background is transparent and the text takes that colour. The click listener
 * is set on bind and cleared on unbind, so a recycled view does not keep a callback from an
 * earlier model.
 */
package com.ralnetor.app.label

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemAllLabelBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.notoColor
import note.colornote.notepad.reminder.app.R

/** The "All" chip at the start of a label list: checked while no label filters the notes. */
abstract class AllLabelItem : EpoxyModelWithHolder<AllLabelItem.Holder>() {
    @JvmField var checked: Boolean = false
    @JvmField var color: NotoColor = NotoColor.Gray
    @JvmField var onAllLabelClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_label

    override fun bind(holder: Holder) {
        val view = holder.binding.labelText
        val tint = view.context.notoColor(color)
        view.setText(R.string.all)
        view.isSelected = checked
        // Example: checked with NotoColor.Gray gives a fill in Gray's resolved colour with white
        // text, while unchecked gives no fill and text in that colour.
        view.backgroundTintList = ColorStateList.valueOf(if (checked) tint else Color.TRANSPARENT)
        view.setTextColor(if (checked) Color.WHITE else tint)
        view.setOnClickListener(onAllLabelClickListener)
    }

    override fun unbind(holder: Holder) {
        holder.binding.labelText.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemAllLabelBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemAllLabelBinding.bind(itemView)
        }
    }
}
