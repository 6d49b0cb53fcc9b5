package com.ralnetor.app.note

import android.view.View
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely

/** A long press on a label of the note screen opens the label for editing. */
class LabelEntryCallback(private val fragment: NoteFragment, private val entry: Map.Entry<*, *>) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val label = entry.key as Label
        fragment.findNavControllerOrNull()?.navigateSafely(
            NoteFragmentDirections.actionNoteFragmentToNewLabelDialogFragment(fragment.args.folderId, label.id), null
        )
        return true
    }
}
