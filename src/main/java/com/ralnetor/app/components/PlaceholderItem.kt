/*
 * Epoxy model for an empty-list message: on bind, the text attribute is copied into the row's
 * message view through a holder that keeps the view binding.
 */
package com.ralnetor.app.components

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemPlaceholderBinding
import note.colornote.notepad.reminder.app.R

/** The message a list shows when it has nothing to show. */
abstract class PlaceholderItem : EpoxyModelWithHolder<PlaceholderItem.Holder>() {

    @EpoxyAttribute
    var text: String = ""

    override fun getDefaultLayout(): Int = R.layout.layout_item_placeholder

    override fun bind(holder: Holder) {
        holder.binding.messageText.text = text
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemPlaceholderBinding

        /**
         * Epoxy calls this with the row's view before bind. binding stays unset until then, and
         * reading it earlier throws.
         */
        override fun bindView(itemView: View) {
            binding = LayoutItemPlaceholderBinding.bind(itemView)
        }
    }
}
