package com.ralnetor.app.components

import android.app.NotificationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnetor.app.note.QuickNoteDialogFragment
import unnamed.ActionFunction0
import unnamed.ForwardingCallback

/**
 * A see-through screen over whatever is shown (the quick-note tile starts it): it shows the
 * quick-note sheet, a new note, and closes once the sheet hands back.
 */
class TransparentActivity : AppCompatActivity() {

    @Suppress("UNCHECKED_CAST", "unused")
    private val notificationManager: NotificationManager by lazy(ActionFunction0(this, 17) as () -> NotificationManager)

    private val noteHandler = NoteHandler()

    fun noteHandler(): NoteHandler = noteHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setFragmentResultListener(QuickNoteDialogFragment.REQUEST_KEY, this, ForwardingCallback(this, 0))
        if (savedInstanceState == null) QuickNoteDialogFragment().show(supportFragmentManager, null)
    }

    /** The note the sheet gave back (0 when none was saved); the screen then closes. */
    inner class NoteHandler {
        fun selectNote(noteId: Long) {
            finish()
        }
    }
}
