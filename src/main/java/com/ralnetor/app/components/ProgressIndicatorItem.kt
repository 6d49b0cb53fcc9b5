/*
 * Epoxy model for a loading-spinner row, tinted with a NotoColor that defaults to Gray. The holder
 * keeps the view binding so that bind can reach the indicator.
 */
package com.ralnetor.app.components

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemProgressIndicatorBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.notoColor
import note.colornote.notepad.reminder.app.R

/** The spinner a list shows while it loads. */
abstract class ProgressIndicatorItem : EpoxyModelWithHolder<ProgressIndicatorItem.Holder>() {

    @EpoxyAttribute
    var color: NotoColor = NotoColor.Gray

    override fun getDefaultLayout(): Int = R.layout.layout_item_progress_indicator

    override fun bind(holder: Holder) {
        // notoColor turns the NotoColor into a color value through the indicator's own context.
        // The attribute itself stays a NotoColor, so equality compares NotoColor values, not
        // resolved colors.
        val indicator = holder.binding.progressIndicator
        indicator.setIndicatorColor(indicator.context.notoColor(color))
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemProgressIndicatorBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemProgressIndicatorBinding.bind(itemView)
        }
    }
}
