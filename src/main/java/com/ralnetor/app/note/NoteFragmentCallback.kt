package com.ralnetor.app.note

import android.view.View
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely

/** The note screen's "new label" item (kind 5): opens the new-label dialog for the note's folder. */
class NoteFragmentCallback(private val fragment: NoteFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> fragment.findNavControllerOrNull()?.navigateSafely(
                NoteFragmentDirections.actionNoteFragmentToNewLabelDialogFragment(fragment.args.folderId, 0L), null
            )
        }
    }
}
