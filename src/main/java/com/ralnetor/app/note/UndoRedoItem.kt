/*
 * Epoxy model that shows one history step in a TextView and attaches its click and long-click
 * listeners on bind. The listeners are cleared on unbind, so a recycled view holds no handler for
 * a step it no longer shows.
 */
package com.ralnetor.app.note

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import note.colornote.notepad.reminder.app.R

/** One step of an undo/redo history: its text; a click copies it, a long click brings it back. */
class UndoRedoItem(
    private val text: String,
    private val onClick: View.OnClickListener,
    private val onLongClick: View.OnLongClickListener,
) : EpoxyModel<TextView>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_undo_redo

    override fun bind(view: TextView) {
        super.bind(view)
        view.text = text
        view.setOnClickListener(onClick)
        view.setOnLongClickListener(onLongClick)
    }

    override fun unbind(view: TextView) {
        super.unbind(view)
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }

    /**
     * Beyond Epoxy's own state, only the text is compared, so a change in the listeners alone does
     * not make Epoxy rebind the row.
     */
    override fun equals(other: Any?): Boolean = other is UndoRedoItem && super.equals(other) && text == other.text

    /**
     * Matches equals: models with the same base state and text give the same hash.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + text.hashCode()
}
