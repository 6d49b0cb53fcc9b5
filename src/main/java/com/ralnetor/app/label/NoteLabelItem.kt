/*
 * Shows one label as a chip in a list: the label's title, in a colour the context resolves from
 * the colour field. Epoxy makes a Holder per view, whose bindView binds the item's layout. bind
 * then fills it from the two fields, which the NoteLabelItem_ setters write.
 */
package com.ralnetor.app.label

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemNoteLabelBinding
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.notoColor
import note.colornote.notepad.reminder.app.R

/** A read-only label chip on a note, in the folder's colour. */
abstract class NoteLabelItem : EpoxyModelWithHolder<NoteLabelItem.Holder>() {
    @JvmField var label: Label? = null
    @JvmField var color: NotoColor = NotoColor.Gray

    override fun getDefaultLayout(): Int = R.layout.layout_item_note_label

    override fun bind(holder: Holder) {
        // A null label leaves the text null, which a TextView shows as empty.
        holder.binding.labelText.text = label?.title
        holder.binding.labelText.setTextColor(holder.binding.root.context.notoColor(color))
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemNoteLabelBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemNoteLabelBinding.bind(itemView)
        }
    }
}
