/*
 * Binds the button that ends a label list. Its icon is tinted with the folder's colour, resolved
 * through the view's context, and it runs the given click listener. unbind clears the listener, so
 * a recycled button does not call back into the model it last showed.
 */
package com.ralnetor.app.label

import android.content.res.ColorStateList
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemNewLabelBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.notoColor
import note.colornote.notepad.reminder.app.R

/** The "new label" button at the end of a label list, in the folder's colour. */
abstract class NewLabelItem : EpoxyModelWithHolder<NewLabelItem.Holder>() {
    @JvmField var color: NotoColor = NotoColor.Gray
    /**
     * Null leaves the button with no click listener.
     */
    @JvmField var onClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_new_label

    override fun bind(holder: Holder) {
        holder.binding.button.imageTintList = ColorStateList.valueOf(holder.binding.root.context.notoColor(color))
        holder.binding.button.setOnClickListener(onClickListener)
    }

    override fun unbind(holder: Holder) {
        holder.binding.button.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemNewLabelBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemNewLabelBinding.bind(itemView)
        }
    }
}
