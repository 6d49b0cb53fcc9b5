/*
 * Binds one NotoColor to a list row. On every bind the colour is resolved through the context and
 * applied as the option's button tint, and the checked state and click listener are copied onto
 * the same view.
 */
package com.ralnetor.app.folder

import android.content.res.ColorStateList
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.util.notoColor
import com.ralnetor.app.databinding.LayoutItemNotoColorBinding
import com.ralnetor.app.domain.model.NotoColor
import note.colornote.notepad.reminder.app.R

/** One colour of the new-folder screen's colour picker. */
abstract class NotoColorItem : EpoxyModelWithHolder<NotoColorItem.Holder>() {

    @EpoxyAttribute
    var notoColor: NotoColor = NotoColor.Gray

    @EpoxyAttribute
    var isChecked: Boolean = false

    /**
     * This attribute is left out of the model's hash, so a new listener instance alone does not
     * count as a change; only switching between null and non-null does.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_noto_color

    override fun bind(holder: Holder) {
        val option = holder.binding.colorOption
        option.buttonTintList = ColorStateList.valueOf(option.context.notoColor(notoColor))
        option.isChecked = isChecked
        option.setOnClickListener(onClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemNotoColorBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemNotoColorBinding.bind(itemView)
        }
    }
}
