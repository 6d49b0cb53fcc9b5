/*
 * An Epoxy model with no attributes that draws the divider layout; its holder keeps the view
 * binding.
 */
package com.ralnetor.app.components

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemDividerBinding
import note.colornote.notepad.reminder.app.R

/** A thin line between two groups of a list. */
abstract class DividerItem : EpoxyModelWithHolder<DividerItem.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_divider

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemDividerBinding

        /**
         * Binds once per created view, and the binding is reused for every model bound to that
         * view.
         */
        override fun bindView(itemView: View) {
            binding = LayoutItemDividerBinding.bind(itemView)
        }
    }
}
