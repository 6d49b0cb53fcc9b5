/*
 * An Epoxy model for a list header. bind copies the title, optional colour, expanded state and
 * listeners onto views that the holder looks up once per view.
 */
package com.ralnetor.app.components

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.notoColor
import note.colornote.notepad.reminder.app.R

/** A group title in a list (pinned, folders, a folder of the filtered list …). */
abstract class HeaderItem : EpoxyModelWithHolder<HeaderItem.Holder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var color: NotoColor? = null

    @EpoxyAttribute
    var isExpanded: Boolean = true

    /**
     * Listeners are left out of the model's hash, so a new listener instance alone does not mark
     * the header as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onLongClickListener: View.OnLongClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onMoreClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_header

    override fun bind(holder: Holder) {
        holder.title.text = title
        // With no colour the text goes back to the colours saved in the holder, since a recycled
        // view may still carry another header's colour.
        color?.let { holder.title.setTextColor(holder.title.context.notoColor(it)) }
            ?: holder.title.setTextColor(holder.defaultTextColors)
        // Activated mirrors isExpanded on the title view.
        holder.title.isActivated = isExpanded
        holder.title.setOnClickListener(onClickListener)
        holder.title.setOnLongClickListener(onLongClickListener)
        // setOnClickListener(null) does not make a view unclickable, so clickable is reset here; a
        // header without a listener takes no taps.
        holder.title.isClickable = onClickListener != null
        // The more button is shown only when it has a listener.
        holder.moreButton.isVisible = onMoreClickListener != null
        holder.moreButton.setOnClickListener(onMoreClickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var title: MaterialTextView
        lateinit var moreButton: View
        lateinit var defaultTextColors: ColorStateList

        override fun bindView(itemView: View) {
            title = itemView.findViewById<MaterialTextView>(R.id.title_text)!!
            // Saved before any bind changes the colour, so it holds the layout's own text colours.
            defaultTextColors = title.textColors
            moreButton = itemView.findViewById<View>(R.id.more_button)!!
        }
    }
}
