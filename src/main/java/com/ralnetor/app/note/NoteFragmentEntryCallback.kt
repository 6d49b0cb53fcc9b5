package com.ralnetor.app.note

import android.view.View
import com.ralnetor.app.domain.model.Label

/** A label item of the note screen (kind 2): a click puts the label on the note or takes it off. */
class NoteFragmentEntryCallback(
    private val kind: Int,
    private val entry: Map.Entry<*, *>,
    private val fragment: NoteFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val label = entry.key as Label
                if (entry.value == true) fragment.viewModel.deselectLabel(label.id)
                else fragment.viewModel.selectLabel(label.id)
            }
        }
    }
}
